/*
 * Routes each checked-state change of the button it is registered on to
 * TvToggleFragment.onSwitchCheckedChanged, passing the captured fragment, the button and its new
 * checked value unchanged.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.widget.CompoundButton;

public final class ToggleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TvToggleFragment fragment;

    public ToggleCheckedChangeListener(TvToggleFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TvToggleFragment.onSwitchCheckedChanged(this.fragment, compoundButton, isChecked);
    }
}
