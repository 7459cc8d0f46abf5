/*
 * Lets accessibility services close the vendor list. The node advertises a click action, and that
 * click goes to ButtonHelper.handleClick with the owning fragment's activity, UI properties, event
 * listener and navigation listener, under the VENDOR_LIST_CLOSE key.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.UI.Helper.ButtonHelper

class CloseAccessibilityDelegate(
    @JvmField val owner: TvVendorListFragment,
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            ButtonHelper.handleClick(
                owner.activity,
                owner.uiProperties,
                owner.otEventListener,
                "VENDOR_LIST_CLOSE",
                owner.navigationListener
            )
            // Because super is not called for a click, the view's own default click handling does
            // not also run.
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
