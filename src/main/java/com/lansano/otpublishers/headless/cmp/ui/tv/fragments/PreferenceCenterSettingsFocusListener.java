/*
 * Forwards each focus change it receives to TvPreferenceCenterFragment.onSettingsFocusChanged,
 * passing along the fragment captured at construction, the view that changed and whether that view
 * now has focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class PreferenceCenterSettingsFocusListener implements View.OnFocusChangeListener {
    public final TvPreferenceCenterFragment fragment;

    public PreferenceCenterSettingsFocusListener(TvPreferenceCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TvPreferenceCenterFragment.onSettingsFocusChanged(this.fragment, view, hasFocus);
    }
}
