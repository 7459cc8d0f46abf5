/*
 * Routes an Android dialog click to the static ShowTestInApp.e, forwarding the DialogInterface and
 * the which value unchanged and keeping no state.
 */
package app.inapp.bridge;

import android.content.DialogInterface;

import com.moengage.inapp.internal.tasks.ShowTestInApp;

public final class ShowTestInAppClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ShowTestInApp.e(dialogInterface, which);
    }
}
