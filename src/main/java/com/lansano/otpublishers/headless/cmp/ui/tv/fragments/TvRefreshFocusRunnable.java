/*
 * Runnable that calls TvDialogFragment.refreshFocus on the stored fragment, so the refresh can be
 * posted to run later rather than at once.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class TvRefreshFocusRunnable implements Runnable {
    public final TvDialogFragment fragment;

    @Override
    public final void run() {
        TvDialogFragment.refreshFocus(this.fragment);
    }

    public TvRefreshFocusRunnable(TvDialogFragment fragment) {
        this.fragment = fragment;
    }
}
