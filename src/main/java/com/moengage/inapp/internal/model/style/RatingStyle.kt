package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Border
import com.moengage.inapp.internal.model.Color
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.enums.Visibility

/**
 * Style of the standard rating bar.
 */
class RatingStyle(
    height: Double,
    width: Double,
    margin: Margin,
    isFocusable: Boolean,
    visibility: Visibility,
    border: Border?,
    numberOfRatings: Int,
    realHeight: Double,
    val isHalfStepAllowed: Boolean,
    val color: Color
) : BaseRatingStyle(height, width, margin, isFocusable, visibility, border, numberOfRatings, realHeight)
