/*
 * Holds a single view and, when run, passes it to TvToggleFragment.requestViewFocus; it keeps no
 * fragment reference.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class ToggleFocusRunnable implements Runnable {
    public final View view;

    public ToggleFocusRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvToggleFragment.requestViewFocus(this.view);
    }
}
