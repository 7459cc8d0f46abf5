package com.lansano.otpublishers.headless.cmp.ui

import android.graphics.Color

/** Colour strings read by the TV screens. */
object ColorHelper {

    /** [default] for a null, empty or unreadable colour. */
    @JvmStatic
    fun parseColorOrDefault(default: Int, color: String?): Int {
        if (color.isNullOrEmpty()) return default
        return try {
            // Color.parseColor throws IllegalArgumentException for an unknown name or malformed
            // hex.
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            default
        }
    }
}
