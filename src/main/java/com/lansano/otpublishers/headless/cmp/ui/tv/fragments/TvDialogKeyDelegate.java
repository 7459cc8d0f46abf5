/*
 * Key listener that forwards each dialog key event, plus the fragment captured at construction, to
 * TvDialogFragment.onDialogKey; returning false lets the dialog's default key handling run.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class TvDialogKeyDelegate implements DialogInterface.OnKeyListener {
    public final TvDialogFragment fragment;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return TvDialogFragment.onDialogKey(this.fragment, dialogInterface, i, keyEvent);
    }

    public TvDialogKeyDelegate(TvDialogFragment fragment) {
        this.fragment = fragment;
    }
}
