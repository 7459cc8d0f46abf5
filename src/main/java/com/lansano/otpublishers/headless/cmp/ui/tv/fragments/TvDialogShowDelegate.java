/*
 * When the dialog appears, calls TvDialogFragment.onShowDialog with the stored fragment and that
 * dialog, so the fragment can adjust a dialog that is already showing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;

public final class TvDialogShowDelegate implements DialogInterface.OnShowListener {
    public final TvDialogFragment fragment;

    @Override
    public final void onShow(DialogInterface dialog) {
        TvDialogFragment.onShowDialog(this.fragment, dialog);
    }

    public TvDialogShowDelegate(TvDialogFragment fragment) {
        this.fragment = fragment;
    }
}
