/*
 * Captures a ReportsHandler and a raw List so that a later invoke can pass both to the static
 * ReportsHandler.t.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsHandler;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ReportsListTask implements Function0 {

    public ReportsListTask(ReportsHandler reportsHandler, List items) {
        this.reportsHandler = reportsHandler;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Handler first, list second; t's result is returned unchanged.
        return ReportsHandler.t(this.reportsHandler, this.items);
    }

    public final ReportsHandler reportsHandler;
    /**
     * The list reference is kept, not copied, so changes made to it before invoke are seen by t.
     */
    public final List items;
}
