/*
 * Captures a long value at construction and, on each invoke, passes it to ReportsManager.d and
 * returns that call's result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsManager;

import kotlin.jvm.functions.Function0;

public final class ReportsLongCall implements Function0 {

    public ReportsLongCall(final long value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return ReportsManager.d(this.value);
    }


    public final long value;
}
