/*
 * Logs a warning with the given name whenever the value is null; otherwise nothing happens.
 */
package com.lansano.otpublishers.headless.cmp.constants

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

object SafeUnwrapUtil {
    @JvmStatic
    fun logIfNull(value: Any?, name: String) {
        if (value == null) {
            OTLogger.warn("SafeUnWrapUtil","Null value detected: $name")
        }
    }
}
