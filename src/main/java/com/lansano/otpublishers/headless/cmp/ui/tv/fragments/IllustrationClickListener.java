/*
 * Forwards each click on a view it is set on to IllustrationDetailsDialog.onViewClicked, passing
 * the dialog captured at construction and the clicked view.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class IllustrationClickListener implements View.OnClickListener {
    public final IllustrationDetailsDialog dialog;

    public IllustrationClickListener(IllustrationDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IllustrationDetailsDialog.onViewClicked(this.dialog, view);
    }
}
