package com.lansano.otpublishers.headless.cmp

import android.content.Context
import org.json.JSONArray

/** The stored PC groups (OT_CMP_PC_GROUPS) of the active store; none → empty. */
class CmpGroupRepository(val context: Context) {
    fun loadGroups(): JSONArray {
        // A missing or empty value gives an empty array. Malformed JSON throws.
        val stored = CmpConfig.resolveStore(context).getString("OT_CMP_PC_GROUPS", "")
        return if (stored.isNullOrEmpty()) JSONArray() else JSONArray(stored)
    }
}

class PcGroupsLoader(val context: Context) {
    /**
     * This re-reads and re-parses the store on every access.
     */
    val pcGroups: JSONArray get() = CmpGroupRepository(context).loadGroups()
}
