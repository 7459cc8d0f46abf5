/*
 * Keeps one SyncHandler so that a later invoke can pass it to the static SyncHandler.b.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.SyncHandler;

import kotlin.jvm.functions.Function0;

public final class SyncOnlyTask implements Function0 {

    public SyncOnlyTask(SyncHandler syncHandler) {
        this.syncHandler = syncHandler;
    }

    @Override
    public final Object invoke() {
        // Every invoke calls b again and returns its result.
        return SyncHandler.b(this.syncHandler);
    }

    public final SyncHandler syncHandler;
}
