package com.moengage.inapp.internal.model

/**
 * Margins in percent of the device dimensions: left/right of the width, top/bottom of the height.
 */
data class Margin(val left: Double, val right: Double, val top: Double, val bottom: Double)
