/*
 * Binds a SyncHandler and a String so that invoke calls the static SyncHandler.d with both and
 * returns its result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.SyncHandler;

import kotlin.jvm.functions.Function0;

public final class SyncTextFlushTask implements Function0 {

    public SyncTextFlushTask(SyncHandler syncHandler, String text) {
        this.syncHandler = syncHandler;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        return SyncHandler.d(this.syncHandler, this.text);
    }

    public final SyncHandler syncHandler;
    /**
     * Passed to d as given, whether empty or null, with no check made here.
     */
    public final String text;
}
