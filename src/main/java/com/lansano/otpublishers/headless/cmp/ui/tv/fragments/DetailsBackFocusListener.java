/*
 * Forwards each focus change it receives to TvDetailsFragment.onBackFocusChanged, passing the
 * captured fragment, the view that changed and whether that view now has focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class DetailsBackFocusListener implements View.OnFocusChangeListener {
    public final TvDetailsFragment fragment;

    public DetailsBackFocusListener(TvDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TvDetailsFragment.onBackFocusChanged(this.fragment, view, hasFocus);
    }
}
