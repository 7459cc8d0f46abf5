/*
 * Binds a CampaignPathManager to an EnrichedEvent so the static CampaignPathManager.l runs only
 * when this Function0 is invoked, with both values.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;
import com.moengage.trigger.evaluator.internal.models.EnrichedEvent;

import kotlin.jvm.functions.Function0;

public final class CampaignPathManagerEventCall1 implements Function0 {
    public final EnrichedEvent event;
    public final CampaignPathManager pathManager;

    public CampaignPathManagerEventCall1(CampaignPathManager campaignPathManager, EnrichedEvent enrichedEvent) {
        this.pathManager = campaignPathManager;
        this.event = enrichedEvent;
    }

    @Override
    public final Object invoke() {
        // The manager goes first and the event second; the call repeats on every invoke.
        return CampaignPathManager.l(this.pathManager, this.event);
    }
}
