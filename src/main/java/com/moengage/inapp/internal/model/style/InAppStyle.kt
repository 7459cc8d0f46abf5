package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.enums.Visibility

/**
 * Style every widget has: height and width in percent of the device dimensions, margins, focus
 * and visibility.
 */
open class InAppStyle(
    val height: Double,
    val width: Double,
    val margin: Margin = Margin(0.0, 0.0, 0.0, 0.0),
    val isFocusable: Boolean = false,
    val visibility: Visibility = Visibility.VISIBLE
) {
    /**
     * Subclasses add fields but not this method, so their logs show only these five.
     */
    override fun toString(): String {
        return "InAppStyle(height=$height, width=$width, margin=$margin, isFocusable=$isFocusable, " +
            "visibility=$visibility)"
    }
}
