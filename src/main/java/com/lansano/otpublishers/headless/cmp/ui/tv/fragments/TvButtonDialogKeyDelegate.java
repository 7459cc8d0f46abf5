/*
 * Key listener that sends each key event to TvButtonHandler.onDialogKeyPressed and returns its
 * boolean, which tells the dialog whether the key was consumed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class TvButtonDialogKeyDelegate implements DialogInterface.OnKeyListener {
    /**
     * Fixed at construction and passed alongside the DialogInterface that onKey receives, so the
     * handler gets both.
     */
    public final Dialog dialog;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return TvButtonHandler.onDialogKeyPressed(this.dialog, dialogInterface, i, keyEvent);
    }

    public TvButtonDialogKeyDelegate(Dialog dialog) {
        this.dialog = dialog;
    }
}
