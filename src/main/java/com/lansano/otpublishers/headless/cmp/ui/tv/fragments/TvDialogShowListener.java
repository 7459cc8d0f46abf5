/*
 * Android calls this once the dialog is shown; it forwards the captured fragment and the shown
 * dialog to TvDialogFragment.onDialogShown and does nothing else.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;

public final class TvDialogShowListener implements DialogInterface.OnShowListener {
    public final TvDialogFragment fragment;

    public TvDialogShowListener(TvDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        TvDialogFragment.onDialogShown(this.fragment, dialogInterface);
    }
}
