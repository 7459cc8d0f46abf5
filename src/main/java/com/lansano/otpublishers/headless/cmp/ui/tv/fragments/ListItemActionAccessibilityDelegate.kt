/*
 * Forwards an accessibility click on a list item in the group details screen to the owner's
 * preferenceCenterFragment, as handleKeyAction with the fixed code 18.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class ListItemActionAccessibilityDelegate(
    @JvmField val owner: TvGroupDetailsFragment,
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The non-null assertion requires preferenceCenterFragment to be set before any click
            // arrives; otherwise it throws a NullPointerException.
            owner.preferenceCenterFragment!!.handleKeyAction(18)
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
