package com.moengage.inapp.internal.model

/**
 * Background of a widget.
 */
data class Background(val color: Color?)
