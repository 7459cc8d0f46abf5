/*
 * Android calls this once the dialog is shown; it forwards the captured IllustrationDetailsDialog
 * together with the shown DialogInterface to IllustrationDetailsDialog.onDialogShown and does
 * nothing else.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;

public final class IllustrationDialogShowListener implements DialogInterface.OnShowListener {
    public final IllustrationDetailsDialog dialog;

    public IllustrationDialogShowListener(IllustrationDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        IllustrationDetailsDialog.onDialogShown(this.dialog, dialogInterface);
    }
}
