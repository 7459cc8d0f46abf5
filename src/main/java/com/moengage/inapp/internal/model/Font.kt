package com.moengage.inapp.internal.model

/**
 * Font of a text widget: a font resource name, the size in sp and the colour.
 */
data class Font(val name: String, val size: Float, val color: Color)
