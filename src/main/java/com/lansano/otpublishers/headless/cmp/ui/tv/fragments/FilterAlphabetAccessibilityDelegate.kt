/*
 * Turns an accessibility click on the alphabet filter into owner.applyFilter with the A_F key and
 * the fragment's filterAlphabetAF value. Every other action goes to the default View handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class FilterAlphabetAccessibilityDelegate(
    @JvmField val owner: TvVendorListFragment,
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            owner.applyFilter("A_F", owner.filterAlphabetAF)
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
