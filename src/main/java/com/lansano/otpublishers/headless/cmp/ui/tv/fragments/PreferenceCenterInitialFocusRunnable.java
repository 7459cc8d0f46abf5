/*
 * When run, calls TvPreferenceCenterFragment.requestInitialFocus with the fragment captured at
 * construction; the runnable holds no other state of its own.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class PreferenceCenterInitialFocusRunnable implements Runnable {
    public final TvPreferenceCenterFragment fragment;

    public PreferenceCenterInitialFocusRunnable(TvPreferenceCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvPreferenceCenterFragment.requestInitialFocus(this.fragment);
    }
}
