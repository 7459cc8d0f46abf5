/*
 * Searches the stored consent groups depth-first, descending into each group's "children" array,
 * for the first group whose "groupId" matches, and returns that group's "sdkIds".
 */
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import com.lansano.otpublishers.headless.cmp.CmpGroupRepository
import org.json.JSONArray

/** The SDK ids ("sdkIds") of a stored group or sub-group. */
class GroupIdsResolver(val context: Context) {
    fun getSdkIds(groupId: String): JSONArray {
        fun find(groups: JSONArray?): JSONArray? {
            for (i in 0 until (groups?.length() ?: 0)) {
                val g = groups!!.optJSONObject(i) ?: continue
                // A match without an sdkIds array still ends the search, giving an empty array.
                if (g.optString("groupId") == groupId) return g.optJSONArray("sdkIds") ?: JSONArray()
                find(g.optJSONArray("children"))?.let { return it }
            }
            return null
        }
        // No match, or no stored groups, also gives an empty array, never null.
        return find(CmpGroupRepository(context).loadGroups()) ?: JSONArray()
    }
}
