/*
 * Keeps one ReportsHandler so that a later invoke can pass it to the static ReportsHandler.s.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsHandler;

import kotlin.jvm.functions.Function0;

public final class ReportsRetryTask implements Function0 {

    public ReportsRetryTask(ReportsHandler reportsHandler) {
        this.reportsHandler = reportsHandler;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke calls s again and returns its result.
        return ReportsHandler.s(this.reportsHandler);
    }

    public final ReportsHandler reportsHandler;
}
