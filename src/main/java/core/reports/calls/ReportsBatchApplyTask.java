/*
 * Captures a ReportsHandler and a BatchData so that a later invoke can pass both to the static
 * ReportsHandler.j.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsHandler;
import com.moengage.core.internal.model.data.BatchData;

import kotlin.jvm.functions.Function0;

public final class ReportsBatchApplyTask implements Function0 {

    public ReportsBatchApplyTask(ReportsHandler reportsHandler, BatchData batch) {
        this.reportsHandler = reportsHandler;
        this.batch = batch;
    }

    @Override
    public final Object invoke() {
        // Handler first, batch second; each invoke repeats the call and returns j's result
        // unchanged.
        return ReportsHandler.j(this.reportsHandler, this.batch);
    }

    public final ReportsHandler reportsHandler;
    /**
     * Stored by reference, so j sees the batch as it is when invoke runs.
     */
    public final BatchData batch;
}
