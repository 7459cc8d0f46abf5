/*
 * Holds an accessibility delegate that gives a view a custom role, plus two JSON helpers over the
 * consent groups. GroupUtils.getGroupIds walks the groups depth-first and puts each id before its
 * children's ids.
 */
package com.lansano.otpublishers.headless.UI.mobiledatautils

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import org.json.JSONArray
import org.json.JSONObject

/** Gives a view the spoken role [role] (none when empty). */
open class TextFormatter(private val role: String?) : AccessibilityDelegateCompat() {
    /**
     * super runs first so the default node data is filled in before the role description is laid
     * over it.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (!role.isNullOrEmpty()) info.roleDescription = role
    }
}

class LinkAccessibilityDelegate(role: String) : TextFormatter(role)

object GroupUtils {
    /** The ids of the groups and their sub-groups. */
    @JvmStatic
    fun getGroupIds(groups: JSONArray): JSONArray {
        val ids = JSONArray()
        for (i in 0 until groups.length()) {
            val g = groups.optJSONObject(i) ?: continue
            g.optString("groupId").takeIf { it.isNotEmpty() }?.let { ids.put(it) }
            // Example: [{groupId:A, children:[{groupId:B}]}, {groupId:C}] gives [A, B, C]. An
            // entry that is not an object is skipped, and an empty groupId is left out while its
            // children are still walked.
            g.optJSONArray("children")?.let { c -> getGroupIds(c).let { sub -> for (j in 0 until sub.length()) ids.put(sub.get(j)) } }
        }
        return ids
    }
}

object GroupDataUtils {
    /** True when the group names general vendors ("generalVendorsIds"). */
    @JvmStatic
    fun hasGeneralVendors(group: JSONObject): Boolean = (group.optJSONArray("generalVendorsIds")?.length() ?: 0) > 0
}
