/*
 * Forwards each focus change it receives to TvDetailsFragment.onHeaderFocusChanged, passing the
 * captured fragment, the view that changed and whether that view now has focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class DetailsHeaderFocusListener implements View.OnFocusChangeListener {
    public final TvDetailsFragment fragment;

    public DetailsHeaderFocusListener(TvDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TvDetailsFragment.onHeaderFocusChanged(this.fragment, view, hasFocus);
    }
}
