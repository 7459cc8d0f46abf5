/*
 * Keeps one SyncHandler so that a later invoke can pass it to the static SyncHandler.h.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.SyncHandler;

import kotlin.jvm.functions.Function0;

public final class SyncHealthTask implements Function0 {

    public SyncHealthTask(SyncHandler syncHandler) {
        this.syncHandler = syncHandler;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke calls h again and returns its result.
        return SyncHandler.h(this.syncHandler);
    }

    public final SyncHandler syncHandler;
}
