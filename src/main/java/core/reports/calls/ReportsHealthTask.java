/*
 * Keeps one ReportsHandler so that a later invoke can pass it to the static ReportsHandler.g.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsHandler;

import kotlin.jvm.functions.Function0;

public final class ReportsHealthTask implements Function0 {

    public ReportsHealthTask(ReportsHandler reportsHandler) {
        this.reportsHandler = reportsHandler;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke calls g again and returns its result.
        return ReportsHandler.g(this.reportsHandler);
    }

    public final ReportsHandler reportsHandler;
}
