/*
 * Forwards each focus change it receives to TvDetailsFragment.onListFocusChanged, passing the
 * captured fragment, the view that changed and whether that view now has focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class DetailsListFocusListener implements View.OnFocusChangeListener {
    public final TvDetailsFragment fragment;

    public DetailsListFocusListener(TvDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TvDetailsFragment.onListFocusChanged(this.fragment, view, hasFocus);
    }
}
