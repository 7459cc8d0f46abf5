package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

/**
 * The TV consent router: the screens hand their action codes (see
 * TvConsentDialogFragment.handleAction) and preference-center data requests to it.
 */
interface TvNavigationHandler {
    /**
     * goToAction is one of those codes, such as 12, 13, 15 or 16 from the banner.
     */
    fun handleAction(goToAction: Int)
    fun fetchPcData(isDirectBanner: Boolean)
}
