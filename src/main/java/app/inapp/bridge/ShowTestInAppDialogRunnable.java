/*
 * Runnable that holds an AlertDialog.Builder captured at construction. When run, it passes that
 * builder to the static ShowTestInApp.j, so the call can be queued anywhere a Runnable is
 * accepted.
 */
package app.inapp.bridge;

import android.app.AlertDialog;

import com.moengage.inapp.internal.tasks.ShowTestInApp;

public final class ShowTestInAppDialogRunnable implements Runnable {
    public final AlertDialog.Builder builder;

    @Override
    public final void run() {
        ShowTestInApp.j(this.builder);
    }

    public ShowTestInAppDialogRunnable(AlertDialog.Builder builder) {
        this.builder = builder;
    }
}
