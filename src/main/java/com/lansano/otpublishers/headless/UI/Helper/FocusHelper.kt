package com.lansano.otpublishers.headless.UI.Helper

import android.view.View

object FocusHelper {

    /** Up from [view] leads to [id]. */
    @JvmStatic
    fun bindFocusTarget(view: View, id: Int) {
        view.nextFocusUpId = id
    }

    /** Right from [view] leads to [id]. */
    @JvmStatic
    fun bindFocusSource(view: View, id: Int) {
        view.nextFocusRightId = id
    }
}
