/*
 * Kotlin Function0 that defers a call to AnalyticsHandler.k on the handler given at construction.
 */
package analytics.thunks;

import com.moengage.core.internal.analytics.AnalyticsHandler;

import kotlin.jvm.functions.Function0;

public final class AnalyticsCallAlder implements Function0 {
    public final AnalyticsHandler handler;

    public AnalyticsCallAlder(AnalyticsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Runs k again on each invoke and returns its result without caching it.
        return AnalyticsHandler.k(this.handler);
    }
}
