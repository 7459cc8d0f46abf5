/*
 * Routes each checked-state change of the button it is registered on to
 * TvListFragment.onSwitchCheckedChanged, passing the captured fragment, the button and its new
 * checked value unchanged.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.widget.CompoundButton;

public final class ListCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TvListFragment fragment;

    public ListCheckedChangeListener(TvListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TvListFragment.onSwitchCheckedChanged(this.fragment, compoundButton, isChecked);
    }
}
