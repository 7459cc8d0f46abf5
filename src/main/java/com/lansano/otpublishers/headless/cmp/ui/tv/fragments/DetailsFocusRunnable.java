/*
 * Holds a single view and, when run, passes it to TvDetailsFragment.requestViewFocus; it keeps no
 * fragment reference.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class DetailsFocusRunnable implements Runnable {
    public final View view;

    public DetailsFocusRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvDetailsFragment.requestViewFocus(this.view);
    }
}
