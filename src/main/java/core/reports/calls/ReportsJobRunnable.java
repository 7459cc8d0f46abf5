/*
 * Runnable that keeps an Android Context and passes it to the static ReportsManager.j on whichever
 * thread ends up running it.
 */
package core.reports.calls;

import android.content.Context;

import com.moengage.core.internal.data.reports.ReportsManager;

public final class ReportsJobRunnable implements Runnable {

    public ReportsJobRunnable(final Context context) {
        this.context = context;
    }


    @Override
    public final void run() {
        ReportsManager.j(this.context);
    }


    public final Context context;
}
