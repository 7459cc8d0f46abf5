/*
 * Forwards each key event from the dialog to TvOverlayDialogFragment.onDialogKey with the captured
 * fragment and returns its result unchanged; Android treats true as the key being consumed, so no
 * further handling of that key happens.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class OverlayDialogKeyListener implements DialogInterface.OnKeyListener {
    public final TvOverlayDialogFragment fragment;

    public OverlayDialogKeyListener(TvOverlayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return TvOverlayDialogFragment.onDialogKey(this.fragment, dialogInterface, keyCode, keyEvent);
    }
}
