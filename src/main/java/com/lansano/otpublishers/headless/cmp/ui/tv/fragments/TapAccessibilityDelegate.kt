/*
 * Forwards an accessibility click on the vendor list to owner.handleTap and reports it handled, so
 * the default click from super does not also run. Other actions go to super.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class TapAccessibilityDelegate(
    @JvmField val owner: TvVendorListFragment,
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            owner.handleTap()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
