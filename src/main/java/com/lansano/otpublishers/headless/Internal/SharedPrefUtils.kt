package com.lansano.otpublishers.headless.Internal

import android.content.SharedPreferences

/**
 * Returns def when key is absent, so a null def gives null.
 */
object SharedPrefUtils {
    /** Reads [key] from [sp]; the second store is the one the value was resolved from. */
    @JvmStatic
    fun readString(sp: SharedPreferences, key: String, def: String?, resolved: SharedPreferences?): String? =
        sp.getString(key, def)
}
