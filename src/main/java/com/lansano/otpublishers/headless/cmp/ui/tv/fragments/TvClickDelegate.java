/*
 * Click listener that forwards each click, with the clicked view, to TvButtonHandler.onButtonClick
 * for the handler captured at construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class TvClickDelegate implements View.OnClickListener {
    public final TvButtonHandler owner;

    @Override
    public final void onClick(View view) {
        TvButtonHandler.onButtonClick(this.owner, view);
    }

    public TvClickDelegate(TvButtonHandler owner) {
        this.owner = owner;
    }
}
