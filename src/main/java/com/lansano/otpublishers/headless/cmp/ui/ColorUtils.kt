/*
 * Turns colour strings into colour ints, falling back to the caller's default and logging any
 * string that Color.parseColor rejects.
 */
package com.lansano.otpublishers.headless.cmp.ui

import android.graphics.Color
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

object ColorUtils {
    /** The colour of [value]; [default] when it is missing or no colour. */
    @JvmStatic
    fun parseColorOrDefault(default: Int, value: String?): Int {
        if (value.isNullOrEmpty()) return default
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            OTLogger.error("OTColor", "Not a colour: $value")
            default
        }
    }

    /**
     * Same result as parseColorOrDefault, for example "#FF0000" gives red while "nope" gives the
     * default.
     */
    @JvmStatic fun parseColor(default: Int, value: String?): Int = parseColorOrDefault(default, value)
}
