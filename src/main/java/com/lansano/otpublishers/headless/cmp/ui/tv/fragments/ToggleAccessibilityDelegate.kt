/*
 * Makes the group details toggle clickable for accessibility services and applies a click to the
 * fragment's checkboxes. In multi-select mode it flips one checkbox; otherwise it switches an
 * on/off pair to on.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class ToggleAccessibilityDelegate(
    @JvmField val owner: TvGroupDetailsFragment
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(
            AccessibilityNodeInfo.ACTION_CLICK
        )
    }
    
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // In multi-select mode the main checkbox simply inverts, so checked becomes unchecked
            // and the other way round.
            if (owner.isMultiSelect) {
                owner.mainCheckbox!!.isChecked = !owner.mainCheckbox!!.isChecked
            } else if (!owner.onCheckbox!!.isChecked) {
                // updateToggleState is called before either checkbox in the pair changes.
                owner.updateToggleState(false)
                owner.offCheckbox!!.isChecked = false
                owner.onCheckbox!!.isChecked = true
            }
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
