/*
 * Turns an accessibility click into owner.openLink with two candidate legIntClaim links: the
 * legIntClaim entry under urls in cmpConfig, and privacyLinks.legIntClaimLink.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class LegIntClaimAccessibilityDelegate(
    @JvmField val owner: TvConsentFragment
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // An argument becomes null when cmpConfig, its urls object or privacyLinks is null, so
            // openLink has to accept nulls.
            owner.openLink(
                owner.cmpConfig?.optJSONObject("urls")?.optString("legIntClaim"),
                owner.privacyLinks?.legIntClaimLink
            )
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
