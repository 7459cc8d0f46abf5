/*
 * Static helpers for Java callers: isNullOrEmpty is true for null or zero-length text, and
 * needsThemeWrapper reads the stored custom-theme flag.
 */
package com.lansano.otpublishers.headless.Internal

import android.content.Context

object CommonUtils {

    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /** Same rule as [StringUtils.shouldUseCustomTheme]. */
    @JvmStatic
    fun needsThemeWrapper(context: Context): Boolean = StringUtils.shouldUseCustomTheme(context)
}
