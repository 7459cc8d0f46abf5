/*
 * True when the context's current configuration lays out right to left.
 */
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import android.view.View

object RtlUtils {
    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
