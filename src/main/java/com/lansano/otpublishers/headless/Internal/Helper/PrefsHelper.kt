package com.lansano.otpublishers.headless.Internal.Helper

import android.content.SharedPreferences

/**
 * A stored non-boolean under key makes getBoolean throw ClassCastException.
 */
object PrefsHelper {

    /** [default] when no preferences or no value under [key]. */
    @JvmStatic
    fun readBoolean(default: Boolean, preferences: SharedPreferences?, key: String): Boolean =
        preferences?.getBoolean(key, default) ?: default
}
