/*
 * Android calls this once the dialog is shown; it forwards the captured fragment and the shown
 * dialog to TvListFragment.onDialogShown and does nothing else.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;

public final class ListDialogShowListener implements DialogInterface.OnShowListener {
    public final TvListFragment fragment;

    public ListDialogShowListener(TvListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        TvListFragment.onDialogShown(this.fragment, dialogInterface);
    }
}
