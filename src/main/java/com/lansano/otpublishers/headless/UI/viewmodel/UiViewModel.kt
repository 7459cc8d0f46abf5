package com.lansano.otpublishers.headless.UI.viewmodel

/** The vendor screens' state: told when a details screen closes, it tells its observer. */
class UiViewModel {
    var onDetailsClosed: (() -> Unit)? = null

    fun onDismiss() {
        // Nothing happens until an observer is set. Assigning a new one replaces the old.
        onDetailsClosed?.invoke()
    }

    fun onVendorDetailDismissed() = onDismiss()
}
