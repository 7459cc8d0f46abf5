package com.lansano.otpublishers.headless.UI.fragment

/** The host's listener of the preference center: 1 after a consent action, 2 after a close. */
fun interface PcListener {
    fun onPreferenceCenterClosed(code: Int)
}
