package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Forwards an accessibility click on the banner's reject button to the navigation listener, as the remote's
 * confirm key does.
 */
class RejectAccessibilityDelegate(
    @JvmField val owner: TvBannerFragment
) : View.AccessibilityDelegate() {
    /**
     * 12 is the reject button's code to the router; the other banner buttons send their own.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // With no listener attached, the click is still reported as handled.
            owner.navigationListener?.handleAction(12)
            true
        } else {
            // Other actions keep the platform's default handling.
            super.performAccessibilityAction(host, action, args)
        }
    }
}
