/*
 * Stateless Kotlin Function0 that calls AnalyticsParserKt.b with no arguments and returns its
 * result.
 */
package analytics.thunks;

import com.moengage.core.internal.analytics.AnalyticsParserKt;

import kotlin.jvm.functions.Function0;

public final class ParserEmptyCall implements Function0 {
    @Override
    public final Object invoke() {
        return AnalyticsParserKt.b();
    }
}
