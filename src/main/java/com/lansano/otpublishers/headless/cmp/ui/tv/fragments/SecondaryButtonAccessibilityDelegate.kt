/*
 * Maps an accessibility click on the preference screen's secondary button to owner.rejectAll and
 * reports it handled. Other actions keep the default View behaviour.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class SecondaryButtonAccessibilityDelegate(
    @JvmField val owner: TvPreferenceFragment
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            owner.rejectAll()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
