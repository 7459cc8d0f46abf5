/*
 * Presents the consent view to accessibility services as a checkable CheckBox that mirrors the
 * fragment's consentCheckbox. When TalkBack is on, an accessibility click counts as the user
 * toggling that checkbox.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils

class ConsentCheckboxAccessibilityDelegate(
    @JvmField val owner: TvConsentFragment
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        info.className = "android.widget.CheckBox"
        // The checked state is read each time node info is built, so it follows the real checkbox
        // instead of a cached value.
        info.isChecked = owner.consentCheckbox.isChecked
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Without an app context the TalkBack check cannot run, so every action falls back to the
        // default handling.
        val context = owner.appContext ?: return super.performAccessibilityAction(host, action, args)
        return if (AccessibilityUtils.isTalkBackEnabled(context) &&
            action == AccessibilityNodeInfo.ACTION_CLICK
        ) {
            // The flag is set before the checkbox flips, so it is already true when the change
            // takes effect. When TalkBack is off, a click goes to super instead.
            owner.userToggled = true
            owner.consentCheckbox.isChecked = !owner.consentCheckbox.isChecked
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
