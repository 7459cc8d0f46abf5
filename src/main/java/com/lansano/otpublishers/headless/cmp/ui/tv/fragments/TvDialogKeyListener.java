/*
 * Forwards each key event from the dialog to TvDialogFragment.onDialogKey and returns its result
 * unchanged; Android reads true as the key being consumed, so no further handling of it happens.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class TvDialogKeyListener implements DialogInterface.OnKeyListener {
    public final TvDialogFragment fragment;

    public TvDialogKeyListener(TvDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return TvDialogFragment.onDialogKey(this.fragment, dialogInterface, keyCode, keyEvent);
    }
}
