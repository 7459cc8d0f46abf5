/*
 * Defers AnalyticsHandler.d as a Kotlin Function0, binding a handler and a TrafficSource at
 * construction.
 */
package analytics.thunks;

import com.moengage.core.internal.analytics.AnalyticsHandler;
import com.moengage.core.internal.model.analytics.TrafficSource;

import kotlin.jvm.functions.Function0;

public final class AnalyticsCallQuassia implements Function0 {
    public final AnalyticsHandler handler;
    public final TrafficSource trafficSource;

    public AnalyticsCallQuassia(AnalyticsHandler handler, TrafficSource trafficSource) {
        this.handler = handler;
        this.trafficSource = trafficSource;
    }

    @Override
    public final Object invoke() {
        // The handler and traffic source reach d exactly as captured; each invoke calls d again
        // and returns its result.
        return AnalyticsHandler.d(this.handler, this.trafficSource);
    }
}
