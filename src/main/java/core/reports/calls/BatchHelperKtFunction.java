/*
 * Adapts BatchHelperKt.a to a one-argument Kotlin function; invoke casts its argument to
 * AnalyticsParserInput, so any other non-null type throws ClassCastException.
 */
package core.reports.calls;

import analytics.AnalyticsParserInput;

import com.moengage.core.internal.data.reports.BatchHelperKt;

import kotlin.jvm.functions.Function1;

public final class BatchHelperKtFunction implements Function1 {
    public BatchHelperKtFunction() {
    }

    @Override
    public final Object invoke(Object object) {
        return BatchHelperKt.a((AnalyticsParserInput) object);
    }
}
