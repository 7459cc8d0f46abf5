/*
 * Converts the percentage sizes in styles, margins and padding into pixels of a reference size;
 * the callers here pass the device size. Horizontal values use its width and vertical values its
 * height.
 */
package com.moengage.inapp.internal.engine.utils

import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Padding
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.style.InAppStyle

/**
 * Pixels for a percentage of [containerReference].
 */
internal fun transformViewDimension(dimension: Double, containerReference: Int): Int {
    // Truncates toward zero: 33.3 of 1080 is 359.64, giving 359, while 80.0 of 1080 gives 864.
    return (dimension * containerReference / 100).toInt()
}

internal fun ViewDimension.getViewDimensionsFromPercentage(style: InAppStyle): ViewDimension {
    return ViewDimension(transformViewDimension(style.width, width), transformViewDimension(style.height, height))
}

internal fun ViewDimension.transformMargin(margin: Margin): Spacing {
    // Arguments go in left, right, top, bottom order.
    return Spacing(
        transformViewDimension(margin.left, width),
        transformViewDimension(margin.right, width),
        transformViewDimension(margin.top, height),
        transformViewDimension(margin.bottom, height)
    )
}

internal fun Padding.transformPadding(deviceDims: ViewDimension): Spacing {
    return Spacing(
        transformViewDimension(left, deviceDims.width),
        transformViewDimension(right, deviceDims.width),
        transformViewDimension(top, deviceDims.height),
        transformViewDimension(bottom, deviceDims.height)
    )
}
