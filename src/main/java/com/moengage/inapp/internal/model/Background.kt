package com.moengage.inapp.internal.model

/**
 * Background of a widget or container: a colour, or an image (a campaign image's url).
 */
data class Background(val color: Color?, val image: String? = null)
