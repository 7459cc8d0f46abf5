/*
 * Forwards each dialog key event to TvConsentDialogFragment.consumeKeyEvent and returns its
 * answer, which tells the dialog whether the key was consumed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int i, KeyEvent event) {
        return TvConsentDialogFragment.consumeKeyEvent(dialog, i, event);
    }
}
