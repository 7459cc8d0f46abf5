/*
 * Describes the preference view to accessibility services as a checkable CheckBox. Its checked
 * state is read from the owner's preferenceCheckbox each time node info is built.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class PreferenceCheckboxAccessibilityDelegate(
    @JvmField val owner: TvPreferenceFragment,
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        // preferenceCheckbox must be non-null whenever node info is requested, because the
        // assertion throws otherwise.
        info.isChecked = owner.preferenceCheckbox!!.isChecked
        info.className = "android.widget.CheckBox"
    }
}
