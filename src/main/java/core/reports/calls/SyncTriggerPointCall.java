/*
 * A stateless no-argument Kotlin function whose invoke returns the result of the static
 * ReportSyncTriggerPoint.a().
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint;

import kotlin.jvm.functions.Function0;

public final class SyncTriggerPointCall implements Function0 {

    public SyncTriggerPointCall() {
    }

    @Override
    public final Object invoke() {
        return ReportSyncTriggerPoint.a();
    }
}
