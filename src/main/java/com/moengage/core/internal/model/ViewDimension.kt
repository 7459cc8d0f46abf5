package com.moengage.core.internal.model

/**
 * Width and height of a view, in pixels.
 */
internal data class ViewDimension(var width: Int, var height: Int)
