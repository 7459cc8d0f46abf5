/*
 * When the dialog is shown, calls TvButtonHandler.onDialogShown with the handler stored at
 * construction and the shown dialog, so setup can use the live dialog.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;

public final class TvButtonDialogShowDelegate implements DialogInterface.OnShowListener {
    public final TvButtonHandler owner;

    @Override
    public final void onShow(DialogInterface dialog) {
        TvButtonHandler.onDialogShown(this.owner, dialog);
    }

    public TvButtonDialogShowDelegate(TvButtonHandler owner) {
        this.owner = owner;
    }
}
