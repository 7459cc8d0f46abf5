/*
 * Captures a SyncHandler and a SyncMeta so that a later invoke can pass both to the static
 * SyncHandler.a.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.SyncHandler;
import com.moengage.core.internal.model.reports.SyncMeta;

import kotlin.jvm.functions.Function0;

public final class SyncMetaTask implements Function0 {

    public SyncMetaTask(SyncHandler syncHandler, SyncMeta meta) {
        this.syncHandler = syncHandler;
        this.meta = meta;
    }

    @Override
    public final Object invoke() {
        // Handler first, meta second; each invoke repeats the call and returns a's result
        // unchanged.
        return SyncHandler.a(this.syncHandler, this.meta);
    }

    public final SyncHandler syncHandler;
    /**
     * Stored by reference, so a sees the meta as it is when invoke runs.
     */
    public final SyncMeta meta;
}
