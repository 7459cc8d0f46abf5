package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Border
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.enums.Visibility

/**
 * Style both rating bars share; realHeight in dp.
 */
open class BaseRatingStyle(
    height: Double,
    width: Double,
    margin: Margin,
    isFocusable: Boolean,
    visibility: Visibility,
    val border: Border?,
    val numberOfRatings: Int,
    val realHeight: Double
) : InAppStyle(height, width, margin, isFocusable, visibility)
