/*
 * Holds a single view and, when run, passes it to TvViewUtil.requestViewFocus; it keeps no other
 * state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class ViewUtilFocusRunnable implements Runnable {
    public final View view;

    public ViewUtilFocusRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvViewUtil.requestViewFocus(this.view);
    }
}
