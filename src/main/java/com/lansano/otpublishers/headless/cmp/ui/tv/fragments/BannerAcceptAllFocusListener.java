/*
 * Forwards each focus change it receives to TvBannerFragment.onAcceptAllFocusChanged, passing
 * along the fragment captured at construction, the view that changed and whether it now has focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class BannerAcceptAllFocusListener implements View.OnFocusChangeListener {
    public final TvBannerFragment fragment;

    public BannerAcceptAllFocusListener(TvBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TvBannerFragment.onAcceptAllFocusChanged(this.fragment, view, hasFocus);
    }
}
