/*
 * Turns an accessibility click into owner.openLink with two candidate privacy policy links: the
 * privacy entry under urls in cmpConfig, and privacyLinks.privacyPolicyLink.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class PrivacyPolicyAccessibilityDelegate(
    @JvmField val owner: TvConsentFragment
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Each argument is null when cmpConfig, its urls object or privacyLinks is null.
            owner.openLink(
                owner.cmpConfig?.optJSONObject("urls")?.optString("privacy"),
                owner.privacyLinks?.privacyPolicyLink
            )
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
