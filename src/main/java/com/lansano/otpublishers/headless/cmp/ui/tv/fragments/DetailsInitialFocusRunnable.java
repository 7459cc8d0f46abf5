/*
 * When run, calls TvDetailsFragment.requestInitialFocus with the fragment captured at
 * construction; it holds no other state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class DetailsInitialFocusRunnable implements Runnable {
    public final TvDetailsFragment fragment;

    public DetailsInitialFocusRunnable(TvDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvDetailsFragment.requestInitialFocus(this.fragment);
    }
}
