/*
 * When run, calls TvConsentFragment.requestInitialFocus with the fragment captured at
 * construction; it holds no other state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class ConsentInitialFocusRunnable implements Runnable {
    public final TvConsentFragment fragment;

    public ConsentInitialFocusRunnable(TvConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvConsentFragment.requestInitialFocus(this.fragment);
    }
}
