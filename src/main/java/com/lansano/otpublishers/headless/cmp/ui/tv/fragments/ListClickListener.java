/*
 * Forwards each click on a view it is set on to TvListFragment.onViewClicked, passing the fragment
 * captured at construction and the clicked view.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class ListClickListener implements View.OnClickListener {
    public final TvListFragment fragment;

    public ListClickListener(TvListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvListFragment.onViewClicked(this.fragment, view);
    }
}
