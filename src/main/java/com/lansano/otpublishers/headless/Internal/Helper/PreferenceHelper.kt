/*
 * Reads a boolean preference, falling back to def when the store is null or holds no value under
 * key; all three names share this rule.
 */
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.SharedPreferences

object PreferenceHelper {
    @JvmStatic
    fun readBoolean(def: Boolean, sp: SharedPreferences?, key: String): Boolean = sp?.getBoolean(key, def) ?: def

    @JvmStatic fun getBoolean(def: Boolean, sp: SharedPreferences?, key: String): Boolean = readBoolean(def, sp, key)
    @JvmStatic fun getBooleanPreference(def: Boolean, sp: SharedPreferences?, key: String): Boolean = readBoolean(def, sp, key)
}
