/*
 * Defers AnalyticsHandler.F as a Kotlin Function0, capturing a handler and the Event to pass with
 * it.
 */
package analytics.thunks;

import com.moengage.core.internal.analytics.AnalyticsHandler;
import com.moengage.core.internal.model.Event;

import kotlin.jvm.functions.Function0;

public final class AnalyticsCallSequoia implements Function0 {
    public final AnalyticsHandler handler;
    public final Event event;

    public AnalyticsCallSequoia(AnalyticsHandler handler, Event event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls F again with the same captured Event and returns F's result unchanged.
        return AnalyticsHandler.F(this.handler, this.event);
    }
}
