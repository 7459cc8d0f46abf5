/*
 * Holds a CampaignPathManager and an EnrichedEvent, and defers CampaignPathManager.N(pathManager,
 * enrichedEvent) until invoke.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;
import com.moengage.trigger.evaluator.internal.models.EnrichedEvent;

import kotlin.jvm.functions.Function0;

public final class PathManagerEnrichedTask implements Function0 {
    public final EnrichedEvent enrichedEvent;
    public final CampaignPathManager pathManager;

    public PathManagerEnrichedTask(CampaignPathManager campaignPathManager, EnrichedEvent enrichedEvent) {
        this.pathManager = campaignPathManager;
        this.enrichedEvent = enrichedEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke makes a fresh call and returns its result unchanged. The event passed in at
        // construction is used every time.
        return CampaignPathManager.N(this.pathManager, this.enrichedEvent);
    }
}
