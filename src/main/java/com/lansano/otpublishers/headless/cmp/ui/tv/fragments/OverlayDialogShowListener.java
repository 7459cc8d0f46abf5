/*
 * Android calls this once the dialog is shown; it forwards the captured fragment together with the
 * shown DialogInterface to TvOverlayDialogFragment.onDialogShown and does nothing else.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;

public final class OverlayDialogShowListener implements DialogInterface.OnShowListener {
    public final TvOverlayDialogFragment fragment;

    public OverlayDialogShowListener(TvOverlayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        TvOverlayDialogFragment.onDialogShown(this.fragment, dialogInterface);
    }
}
