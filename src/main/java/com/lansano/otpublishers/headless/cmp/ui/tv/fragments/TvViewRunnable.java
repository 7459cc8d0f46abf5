/*
 * Runnable that passes the stored view to TvDialogFragment.requestFocusOn, so a focus request can
 * be queued and run later.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class TvViewRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        TvDialogFragment.requestFocusOn(this.view);
    }

    public TvViewRunnable(View view) {
        this.view = view;
    }
}
