/*
 * Defers AnalyticsHandler.a as a Kotlin Function0, binding both a handler and an ActivityMetaData
 * at construction so the call can run later.
 */
package analytics.thunks;

import com.moengage.core.internal.analytics.AnalyticsHandler;
import com.moengage.core.internal.model.ActivityMetaData;

import kotlin.jvm.functions.Function0;

public final class AnalyticsCallDogwood implements Function0 {
    public final AnalyticsHandler handler;
    public final ActivityMetaData activityMetaData;

    public AnalyticsCallDogwood(AnalyticsHandler handler, ActivityMetaData activityMetaData) {
        this.handler = handler;
        this.activityMetaData = activityMetaData;
    }

    @Override
    public final Object invoke() {
        // The handler goes first and the metadata second, both as captured; each invoke calls a
        // again and returns its result unchanged.
        return AnalyticsHandler.a(this.handler, this.activityMetaData);
    }
}
