/*
 * Makes a view on the group details screen show up as clickable to accessibility services, and
 * turns an accessibility click on it into a call to the owning fragment's onNodeActivated.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class ActionableNodeAccessibilityDelegate(
    @JvmField val owner: TvGroupDetailsFragment,
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Adding the click action lets services such as TalkBack offer activation on this node.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Any action other than a click falls through to the default View handling.
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            owner.onNodeActivated()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
