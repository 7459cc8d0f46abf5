/*
 * Focus listener for one button: each gain or loss of focus goes to
 * TvButtonHandler.onButtonFocusChange together with the ButtonProperty, handler and name fixed at
 * construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty;

public final class TvButtonFocusDelegate implements View.OnFocusChangeListener {
    public final TvButtonHandler owner;
    public final ButtonProperty property;
    public final String name;

    @Override
    public final void onFocusChange(View view, boolean z) {
        // z is true when the view has just gained focus and false when it has lost it, so one
        // handler covers both cases.
        TvButtonHandler.onButtonFocusChange(this.property, this.owner, this.name, view, z);
    }

    public TvButtonFocusDelegate(ButtonProperty buttonProperty, TvButtonHandler tvButtonHandler, String str) {
        this.property = buttonProperty;
        this.owner = tvButtonHandler;
        this.name = str;
    }
}
