package com.lansano.otpublishers.headless.UI.Helper

import android.view.View

/** D-pad and screen-reader focus targets of the TV screens. */
object ViewFocusHelper {

    @JvmStatic
    fun setNextFocusLeft(view: View, id: Int) {
        view.nextFocusLeftId = id
    }

    @JvmStatic
    fun setNextFocusRight(view: View, id: Int) {
        view.nextFocusRightId = id
    }

    @JvmStatic
    fun setTraversalAfter(view: View, id: Int) {
        // This sets screen-reader order only; D-pad focus is left as it is.
        view.accessibilityTraversalAfter = id
    }

    @JvmStatic
    fun setTraversalBefore(view: View, id: Int) {
        view.accessibilityTraversalBefore = id
    }

    /** Left and right from a button of a column lead to [id]. */
    @JvmStatic
    fun applyFocusId(view: View, id: Int) {
        // Both sides point at the same id, so left and right alike leave the column for that one
        // view.
        view.nextFocusLeftId = id
        view.nextFocusRightId = id
    }
}
