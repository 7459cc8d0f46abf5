package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Border
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.enums.Visibility

/**
 * Style of the custom rating bar.
 */
class CustomRatingStyle(
    height: Double,
    width: Double,
    margin: Margin,
    isFocusable: Boolean,
    visibility: Visibility,
    border: Border?,
    numberOfRatings: Int,
    realHeight: Double
) : BaseRatingStyle(height, width, margin, isFocusable, visibility, border, numberOfRatings, realHeight)
