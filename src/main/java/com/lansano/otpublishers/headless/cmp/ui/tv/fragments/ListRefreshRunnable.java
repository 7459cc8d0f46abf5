/*
 * When run, hands the captured fragment to TvListFragment.refreshViews; that fragment reference is
 * its only state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class ListRefreshRunnable implements Runnable {
    public final TvListFragment fragment;

    public ListRefreshRunnable(TvListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvListFragment.refreshViews(this.fragment);
    }
}
