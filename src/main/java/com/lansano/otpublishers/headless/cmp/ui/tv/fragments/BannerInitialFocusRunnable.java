/*
 * When run, calls TvBannerFragment.requestInitialFocus with the fragment captured at construction;
 * it holds no other state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class BannerInitialFocusRunnable implements Runnable {
    public final TvBannerFragment fragment;

    public BannerInitialFocusRunnable(TvBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvBannerFragment.requestInitialFocus(this.fragment);
    }
}
