/*
 * Forwards each focus change it receives to TvRecyclerFragment.onListFocusChanged, passing the
 * captured fragment, the view that changed and whether that view now has focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class RecyclerFocusListener implements View.OnFocusChangeListener {
    public final TvRecyclerFragment fragment;

    public RecyclerFocusListener(TvRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TvRecyclerFragment.onListFocusChanged(this.fragment, view, hasFocus);
    }
}
