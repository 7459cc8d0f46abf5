/*
 * Captures a ReportsHandler and a ReportSyncMeta so that a later invoke can pass both to the
 * static ReportsHandler.b.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsHandler;
import com.moengage.core.internal.model.data.ReportSyncMeta;

import kotlin.jvm.functions.Function0;

public final class ReportsSyncMetaTask implements Function0 {

    public ReportsSyncMetaTask(ReportsHandler reportsHandler, ReportSyncMeta syncMeta) {
        this.reportsHandler = reportsHandler;
        this.syncMeta = syncMeta;
    }

    @Override
    public final Object invoke() {
        // Handler first, meta second; each invoke repeats the call and returns b's result
        // unchanged.
        return ReportsHandler.b(this.reportsHandler, this.syncMeta);
    }

    public final ReportsHandler reportsHandler;
    /**
     * Stored by reference, so b sees the meta as it is when invoke runs.
     */
    public final ReportSyncMeta syncMeta;
}
