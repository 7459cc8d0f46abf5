package com.moengage.inapp.internal.model

/**
 * An RGB colour (0..255 each) with an alpha from 0 to 1.
 */
data class Color(val red: Int, val green: Int, val blue: Int, val alpha: Float)
