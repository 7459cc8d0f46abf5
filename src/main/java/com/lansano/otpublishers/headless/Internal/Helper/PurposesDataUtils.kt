/*
 * Keeps one int per purpose id in the ".OT_UCP_PURPOSES" preference file.
 */
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultUserPreferences

/** The UCP purposes' consent store: 1 given, 0 refused, -1 unknown. */
class PurposesDataUtils(context: Context) {
    private val store = DefaultUserPreferences(context, ".OT_UCP_PURPOSES").getSharedPreferences()

    /**
     * Ids that were never written read as -1.
     */
    fun getPurposeConsent(id: String): Int = store.getInt(id, -1)

    fun updatePurposeConsent(id: String, consent: Boolean) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        store.edit().putInt(id, if (consent) 1 else 0).apply()
    }
}
