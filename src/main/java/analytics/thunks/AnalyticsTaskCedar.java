/*
 * Defers AnalyticsHandler.n with a captured handler and TrafficSource, packaged as a plain
 * Runnable so the call can be handed to code that runs tasks.
 */
package analytics.thunks;

import com.moengage.core.internal.analytics.AnalyticsHandler;
import com.moengage.core.internal.model.analytics.TrafficSource;

public final class AnalyticsTaskCedar implements Runnable {
    public final AnalyticsHandler handler;
    public final TrafficSource trafficSource;

    public AnalyticsTaskCedar(AnalyticsHandler handler, TrafficSource trafficSource) {
        this.handler = handler;
        this.trafficSource = trafficSource;
    }

    @Override
    public final void run() {
        // run returns void, so any value n returns is dropped; each run calls n again with the
        // same captured arguments.
        AnalyticsHandler.n(this.handler, this.trafficSource);
    }
}
