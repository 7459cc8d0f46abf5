/*
 * Forwards each key event on the view it is attached to into TvListFragment.onItemKey and returns
 * that result, which Android reads as whether the key was consumed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.KeyEvent;
import android.view.View;

public final class ListItemKeyListener implements View.OnKeyListener {
    public final TvListFragment fragment;

    public ListItemKeyListener(TvListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return TvListFragment.onItemKey(this.fragment, view, keyCode, keyEvent);
    }
}
