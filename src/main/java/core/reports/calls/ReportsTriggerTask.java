/*
 * Captures a ReportsHandler, a ReportSyncTriggerPoint and a boolean at construction so that a
 * later invoke can pass all three to the static ReportsHandler.a.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint;
import com.moengage.core.internal.data.reports.ReportsHandler;

import kotlin.jvm.functions.Function0;

public final class ReportsTriggerTask implements Function0 {

    public ReportsTriggerTask(ReportsHandler reportsHandler, ReportSyncTriggerPoint triggerPoint, boolean enabled) {
        this.reportsHandler = reportsHandler;
        this.triggerPoint = triggerPoint;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // The order is handler, trigger point, flag, matching the constructor; a's result is
        // returned unchanged and each invoke repeats the call.
        return ReportsHandler.a(this.reportsHandler, this.triggerPoint, this.enabled);
    }

    public final ReportsHandler reportsHandler;
    public final ReportSyncTriggerPoint triggerPoint;
    /**
     * A primitive copied at construction, so a receives the same flag on every invoke.
     */
    public final boolean enabled;
}
