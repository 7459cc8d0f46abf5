package com.moengage.inapp.internal.model

/**
 * Pixel offsets on the four sides.
 */
data class Spacing(val left: Int, val right: Int, val top: Int, val bottom: Int)
