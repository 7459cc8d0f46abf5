/*
 * When run, calls TvListFragment.requestInitialFocus with the fragment captured at construction;
 * no other state is kept.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class ListInitialFocusRunnable implements Runnable {
    public final TvListFragment fragment;

    public ListInitialFocusRunnable(TvListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvListFragment.requestInitialFocus(this.fragment);
    }
}
