/*
 * Forwards focus changes of the view it is attached to, with the fragment captured at
 * construction, to TvDialogFragment.onTertiaryFocusChanged; z is true on gain, false on loss.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class TvTertiaryFocusDelegate implements View.OnFocusChangeListener {
    public final TvDialogFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        TvDialogFragment.onTertiaryFocusChanged(this.fragment, view, z);
    }

    public TvTertiaryFocusDelegate(TvDialogFragment fragment) {
        this.fragment = fragment;
    }
}
