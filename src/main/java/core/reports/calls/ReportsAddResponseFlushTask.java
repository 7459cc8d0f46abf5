/*
 * Captures a ReportsHandler and a ReportAddResponse so that a later invoke can pass both to the
 * static ReportsHandler.h.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsHandler;
import com.moengage.core.internal.model.network.ReportAddResponse;

import kotlin.jvm.functions.Function0;

public final class ReportsAddResponseFlushTask implements Function0 {

    public ReportsAddResponseFlushTask(ReportsHandler reportsHandler, ReportAddResponse addResponse) {
        this.reportsHandler = reportsHandler;
        this.addResponse = addResponse;
    }

    @Override
    public final Object invoke() {
        // Handler first, response second; each invoke repeats the call and returns h's result
        // unchanged.
        return ReportsHandler.h(this.reportsHandler, this.addResponse);
    }

    public final ReportsHandler reportsHandler;
    /**
     * The reference is stored, not copied, so h sees the object's state at invoke time rather than
     * at construction.
     */
    public final ReportAddResponse addResponse;
}
