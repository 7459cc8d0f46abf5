/*
 * Routes each checked-state change of the button it is registered on to
 * TvConsentFragment.onLegitInterestCheckedChanged, passing the captured fragment, the button and
 * its new checked value unchanged.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.widget.CompoundButton;

public final class LegitInterestCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TvConsentFragment fragment;

    public LegitInterestCheckedChangeListener(TvConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TvConsentFragment.onLegitInterestCheckedChanged(this.fragment, compoundButton, isChecked);
    }
}
