/*
 * Forwards each focus change it receives to TvBannerFragment.onRejectAllFocusChanged with the
 * captured fragment, the view that changed and whether that view now has focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class BannerRejectAllFocusListener implements View.OnFocusChangeListener {
    public final TvBannerFragment fragment;

    public BannerRejectAllFocusListener(TvBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TvBannerFragment.onRejectAllFocusChanged(this.fragment, view, hasFocus);
    }
}
