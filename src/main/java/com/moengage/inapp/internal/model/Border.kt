package com.moengage.inapp.internal.model

/**
 * Border of a widget; radius and width in dp.
 */
data class Border(val color: Color?, val radius: Double, val width: Double)
