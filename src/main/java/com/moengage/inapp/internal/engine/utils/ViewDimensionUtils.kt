package com.moengage.inapp.internal.engine.utils

import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.style.InAppStyle

// Two-argument forms of the extensions in DimensionUtils.kt; a separate file keeps their JVM
// signatures apart.

internal fun getViewDimensionsFromPercentage(deviceDims: ViewDimension, style: InAppStyle): ViewDimension {
    // Delegates to the extension with the same receiver and result.
    return deviceDims.getViewDimensionsFromPercentage(style)
}

/**
 * Delegates to the extension with the same receiver and result.
 */
internal fun transformMargin(deviceDims: ViewDimension, margin: Margin): Spacing {
    return deviceDims.transformMargin(margin)
}

/**
 * The device size less the status bar and the style's margins.
 */
internal fun getFullScreenViewDimension(viewCreationMeta: ViewCreationMeta, style: InAppStyle): ViewDimension {
    // For example, a 1080x2340 screen with a 63 px status bar and 5% margins gives 1080-54-54 =
    // 972 by 2340-63-117-117 = 2043.
    val margin = viewCreationMeta.deviceDimensions.transformMargin(style.margin)
    return ViewDimension(
        viewCreationMeta.deviceDimensions.width - margin.left - margin.right,
        viewCreationMeta.deviceDimensions.height - viewCreationMeta.statusBarHeight - margin.top - margin.bottom
    )
}
