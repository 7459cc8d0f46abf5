/*
 * When run, hands the captured fragment to TvPreferenceCenterFragment.refreshViews; that fragment
 * reference is the only state the runnable keeps.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class PreferenceCenterRefreshRunnable implements Runnable {
    public final TvPreferenceCenterFragment fragment;

    public PreferenceCenterRefreshRunnable(TvPreferenceCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvPreferenceCenterFragment.refreshViews(this.fragment);
    }
}
