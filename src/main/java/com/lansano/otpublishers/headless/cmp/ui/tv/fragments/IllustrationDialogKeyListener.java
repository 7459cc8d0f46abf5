/*
 * Forwards each key event from the dialog to IllustrationDetailsDialog.onDialogKey with the
 * captured dialog object and returns its result; Android treats a true result as the key being
 * consumed and stops handling it.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class IllustrationDialogKeyListener implements DialogInterface.OnKeyListener {
    public final IllustrationDetailsDialog dialog;

    public IllustrationDialogKeyListener(IllustrationDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return IllustrationDetailsDialog.onDialogKey(this.dialog, dialogInterface, keyCode, keyEvent);
    }
}
