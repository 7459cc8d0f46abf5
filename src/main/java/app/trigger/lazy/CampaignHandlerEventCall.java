/*
 * Binds a CampaignHandler to an EnrichedEvent so the static CampaignHandler.L can run later as a
 * Function0.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;
import com.moengage.trigger.evaluator.internal.models.EnrichedEvent;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerEventCall implements Function0 {
    public final EnrichedEvent event;
    public final CampaignHandler handler;

    /**
     * The handler and event are stored unchecked in public final fields, so callers can read them
     * but not swap them.
     */
    public CampaignHandlerEventCall(CampaignHandler campaignHandler, EnrichedEvent enrichedEvent) {
        this.handler = campaignHandler;
        this.event = enrichedEvent;
    }

    @Override
    public final Object invoke() {
        // L receives the handler first, then the event, on every invoke.
        return CampaignHandler.L(this.handler, this.event);
    }
}
