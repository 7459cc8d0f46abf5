/*
 * Forwards each focus change it receives to TvBannerFragment.onCloseFocusChanged, together with
 * the fragment captured at construction, the view that changed and the new focus flag.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class BannerCloseFocusListener implements View.OnFocusChangeListener {
    public final TvBannerFragment fragment;

    public BannerCloseFocusListener(TvBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TvBannerFragment.onCloseFocusChanged(this.fragment, view, hasFocus);
    }
}
