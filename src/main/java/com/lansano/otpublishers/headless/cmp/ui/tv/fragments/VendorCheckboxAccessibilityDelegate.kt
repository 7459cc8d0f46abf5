/*
 * Describes the vendor view to accessibility services as a checkable CheckBox that mirrors
 * owner.vendorCheckbox each time node info is built.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class VendorCheckboxAccessibilityDelegate(
    @JvmField val owner: TvGroupDetailsFragment,
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        // Unlike the preference checkbox delegates, a missing vendorCheckbox is reported as
        // unchecked instead of throwing.
        info.isChecked = owner.vendorCheckbox?.isChecked ?: false
        info.className = "android.widget.CheckBox"
    }
}
