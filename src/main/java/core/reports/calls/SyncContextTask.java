/*
 * Unlike the Function0 wrappers, this is a Runnable: it binds a Context and an SdkInstance and
 * passes both to the static SyncHandler.f when run.
 */
package core.reports.calls;

import android.content.Context;

import com.moengage.core.internal.data.reports.SyncHandler;
import com.moengage.core.internal.model.SdkInstance;

public final class SyncContextTask implements Runnable {

    public SyncContextTask(Context context, SdkInstance sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public final void run() {
        // run returns nothing, so no value reaches whoever runs the task.
        SyncHandler.f(this.context, this.sdkInstance);
    }

    public final Context context;
    public final SdkInstance sdkInstance;
}
