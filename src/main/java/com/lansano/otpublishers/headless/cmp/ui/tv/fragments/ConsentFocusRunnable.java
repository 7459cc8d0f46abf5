/*
 * Holds a single view and, when run, passes it to TvConsentFragment.requestViewFocus; it keeps no
 * fragment reference.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class ConsentFocusRunnable implements Runnable {
    public final View view;

    public ConsentFocusRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvConsentFragment.requestViewFocus(this.view);
    }
}
