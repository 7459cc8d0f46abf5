/*
 * Routes each checked-state change of the button it is registered on to
 * TvConsentFragment.onConsentCheckedChanged, passing the captured fragment, the button itself and
 * its new checked value unchanged.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.widget.CompoundButton;

public final class ConsentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TvConsentFragment fragment;

    public ConsentCheckedChangeListener(TvConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TvConsentFragment.onConsentCheckedChanged(this.fragment, compoundButton, isChecked);
    }
}
