/*
 * When an accessibility click arrives, opens the illustration details dialog as a child of the
 * group details fragment. The fragment's selected item id, and its group details when present, are
 * copied into the dialog first.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class IllustrationDetailsAccessibilityDelegate(
    @JvmField val owner: TvGroupDetailsFragment
) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            val manager = owner.childFragmentManager
            // Looking up the tag stops a second click from stacking another dialog while one is
            // already added. A fragment that is found but not added still leads to a new dialog.
            val existingFragment =
                manager.findFragmentByTag("OT_IAB_ILLUSTRATION_DETAILS_TAG")
            if (existingFragment == null || !existingFragment.isAdded) {
                val illustrationDetailsDialog = IllustrationDetailsDialog()
                illustrationDetailsDialog.selectedItemId = owner.selectedItemId
                // When the owner's groupDetails is null, the dialog is shown with only the
                // selected item id set.
                owner.groupDetails?.let {
                    // Refresh the content only when details were already set before
                    val changed = illustrationDetailsDialog.groupDetails != null
                    illustrationDetailsDialog.groupDetails = it
                    if (changed) illustrationDetailsDialog.updateDetails()
                }
                // The dialog is shown under the same tag used for the lookup, which is what lets
                // the check above find it on a later click.
                illustrationDetailsDialog.show(
                    manager,
                    "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                )
            }
            // True is returned whether or not a new dialog was shown.
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
