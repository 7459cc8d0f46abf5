/*
 * Keeps one SyncHandler so that a later invoke can pass it to the static SyncHandler.c.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.SyncHandler;

import kotlin.jvm.functions.Function0;

public final class SyncResetTask implements Function0 {

    public SyncResetTask(SyncHandler syncHandler) {
        this.syncHandler = syncHandler;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke calls c again and returns its result.
        return SyncHandler.c(this.syncHandler);
    }

    public final SyncHandler syncHandler;
}
