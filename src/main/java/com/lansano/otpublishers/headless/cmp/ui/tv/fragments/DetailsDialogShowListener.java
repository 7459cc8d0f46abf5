/*
 * Android calls this once the dialog is shown; it forwards the captured fragment and the shown
 * dialog to TvDetailsFragment.onDialogShown without doing anything else.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;

public final class DetailsDialogShowListener implements DialogInterface.OnShowListener {
    public final TvDetailsFragment fragment;

    public DetailsDialogShowListener(TvDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        TvDetailsFragment.onDialogShown(this.fragment, dialogInterface);
    }
}
