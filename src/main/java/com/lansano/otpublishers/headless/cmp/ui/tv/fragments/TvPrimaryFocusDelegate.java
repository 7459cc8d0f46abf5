/*
 * Forwards focus changes of the view it is attached to, with the fragment captured at
 * construction, to TvDialogFragment.onPrimaryFocusChanged; z tells gain from loss.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class TvPrimaryFocusDelegate implements View.OnFocusChangeListener {
    public final TvDialogFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        TvDialogFragment.onPrimaryFocusChanged(this.fragment, view, z);
    }

    public TvPrimaryFocusDelegate(TvDialogFragment fragment) {
        this.fragment = fragment;
    }
}
