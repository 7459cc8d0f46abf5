/*
 * Pushes a parent's toggle onto each child group in a JSON array. In legitimate-interest mode it
 * updates only children that have legitimate interest. Otherwise it updates every non-fixed
 * child's consent and each SDK id that GroupIdsResolver returns for that child.
 */
package com.lansano.otpublishers.headless.cmp.consent

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Helper.GroupIdsResolver
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONArray

/** Carries a parent's consent (or legitimate interest) down to its sub-groups and their SDKs. */
class ConsentUpdater(val context: Context) {
    fun updateSubGroupConsents(children: JSONArray, checked: Boolean, isLegitInterest: Boolean, sdk: OTPublishersHeadlessSDK) {
        val resolver = GroupIdsResolver(context)
        for (i in 0 until children.length()) {
            val child = children.optJSONObject(i) ?: continue
            val id = child.optString("groupId")
            if (id.isEmpty()) continue
            if (isLegitInterest) {
                if (child.optBoolean("hasLegitInterest", false)) sdk.updatePurposeLegitInterest(id, checked)
            } else {
                // Status 2 marks a fixed child, whose consent and SDKs are left as they are.
                if (child.optInt("consentToggleStatus", 0) == 2) continue
                sdk.updatePurposeConsent(id, checked)
                val sdkIds = resolver.getSdkIds(id)
                for (j in 0 until sdkIds.length()) sdk.updateSDKConsentStatus(sdkIds.getString(j), checked)
            }
        }
    }
}
