package com.moengage.inapp.internal.model

/**
 * Paddings in percent of the device dimensions: left/right of the width, top/bottom of the height.
 */
data class Padding(val left: Double, val right: Double, val top: Double, val bottom: Double)
