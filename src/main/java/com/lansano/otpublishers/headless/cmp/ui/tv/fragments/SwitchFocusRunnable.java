/*
 * Holds a single view and, when run, passes it to TvSwitchFragment.requestViewFocus; it keeps no
 * fragment reference.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class SwitchFocusRunnable implements Runnable {
    public final View view;

    public SwitchFocusRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvSwitchFragment.requestViewFocus(this.view);
    }
}
