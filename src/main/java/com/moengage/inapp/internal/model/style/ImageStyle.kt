package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Border
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.enums.Visibility

/**
 * Style of image widgets; realWidth and realHeight are the image's own size in pixels.
 */
class ImageStyle(
    height: Double,
    width: Double,
    margin: Margin,
    isFocusable: Boolean,
    visibility: Visibility,
    val border: Border?,
    val realWidth: Double,
    val realHeight: Double
) : InAppStyle(height, width, margin, isFocusable, visibility)
