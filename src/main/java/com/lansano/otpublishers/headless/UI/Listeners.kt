package com.lansano.otpublishers.headless.UI

/** Callbacks between the consent screens; each implementor overrides only some. */
interface ActionListener {
    /**
     * The empty defaults let an implementor override only the callbacks it needs.
     */
    fun onAction(type: Int) {}
    fun onNavigate(key: Int) {}
    fun onGroupSelected(position: Int) {}
}
