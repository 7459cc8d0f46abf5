/*
 * When run, hands the captured fragment to TvDetailsFragment.refreshViews; that fragment reference
 * is its only state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class DetailsRefreshRunnable implements Runnable {
    public final TvDetailsFragment fragment;

    public DetailsRefreshRunnable(TvDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvDetailsFragment.refreshViews(this.fragment);
    }
}
