/*
 * When run, hands the captured fragment to TvBannerFragment.refreshViews; that fragment reference
 * is its only state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class BannerRefreshRunnable implements Runnable {
    public final TvBannerFragment fragment;

    public BannerRefreshRunnable(TvBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvBannerFragment.refreshViews(this.fragment);
    }
}
