package com.lansano.otpublishers.headless.UI.adapter

/** Told when the purposes' consent changed elsewhere. */
interface ConsentItemListener {
    /**
     * The empty defaults let an implementor override only the callbacks it needs.
     */
    fun refreshPurposeList() {}
    fun onConsentChanged() {}
}
