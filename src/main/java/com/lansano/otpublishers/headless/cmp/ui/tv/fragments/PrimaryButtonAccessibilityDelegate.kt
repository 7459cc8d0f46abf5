/*
 * Maps an accessibility click on the preference screen's primary button to owner.acceptAll and
 * reports it handled. Any other action goes to the default View handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class PrimaryButtonAccessibilityDelegate(
    @JvmField val owner: TvPreferenceFragment,
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            owner.acceptAll()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
