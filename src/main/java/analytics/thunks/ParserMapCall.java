/*
 * Stateless Kotlin Function1 that passes its argument to AnalyticsParserKt.c and returns the
 * result.
 */
package analytics.thunks;

import com.moengage.core.internal.analytics.AnalyticsParserKt;

import kotlin.jvm.functions.Function1;

public final class ParserMapCall implements Function1 {
    @Override
    public final Object invoke(Object input) {
        // The cast throws ClassCastException for any non-null argument that is not a
        // parsing.AnalyticsParserInput.
        return AnalyticsParserKt.c((parsing.AnalyticsParserInput) input);
    }
}
