/*
 * When run, passes the fragment captured at construction to TvBannerFragment.restoreFocus; the
 * runnable keeps no state beyond that reference.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class BannerRestoreFocusRunnable implements Runnable {
    public final TvBannerFragment fragment;

    public BannerRestoreFocusRunnable(TvBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvBannerFragment.restoreFocus(this.fragment);
    }
}
