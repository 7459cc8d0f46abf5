/*
 * Once its dialog is on screen, passes that dialog and the fragment captured at construction to
 * TvConsentDialogFragment.configureDialog, so setup runs against a dialog that is already showing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final TvConsentDialogFragment fragment;

    @Override
    public final void onShow(DialogInterface dialog) {
        TvConsentDialogFragment.configureDialog(this.fragment, dialog);
    }

    public DialogShowListener(TvConsentDialogFragment fragment) {
        this.fragment = fragment;
    }
}
