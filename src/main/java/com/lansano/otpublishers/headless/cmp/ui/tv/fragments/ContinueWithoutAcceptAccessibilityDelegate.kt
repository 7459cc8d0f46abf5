/*
 * Sends an accessibility click on the continue-without-accepting control to
 * ButtonHelper.handleClick. It passes the vendor list fragment's activity, UI properties and both
 * listeners, with the VENDOR_LIST_CONTINUE_WITHOUT_ACCEPTING key. Other actions get the default
 * handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.UI.Helper.ButtonHelper

class ContinueWithoutAcceptAccessibilityDelegate(
    @JvmField val owner: TvVendorListFragment,
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            ButtonHelper.handleClick(
                owner.activity,
                owner.uiProperties,
                owner.otEventListener,
                "VENDOR_LIST_CONTINUE_WITHOUT_ACCEPTING",
                owner.navigationListener
            )
            // Returning true without calling super stops the default click from also running.
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
