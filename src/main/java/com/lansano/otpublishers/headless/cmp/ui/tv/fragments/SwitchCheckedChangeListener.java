/*
 * Routes each checked-state change of the button it is registered on to
 * TvSwitchFragment.onSwitchCheckedChanged, passing the captured fragment, the button and its new
 * checked value unchanged.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.widget.CompoundButton;

public final class SwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TvSwitchFragment fragment;

    public SwitchCheckedChangeListener(TvSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TvSwitchFragment.onSwitchCheckedChanged(this.fragment, compoundButton, isChecked);
    }
}
