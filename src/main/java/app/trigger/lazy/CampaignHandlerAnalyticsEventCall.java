/*
 * Holds a CampaignHandler and an Event and, when invoked as a Kotlin Function0, passes both to the
 * static CampaignHandler.U and returns its result.
 */
package app.trigger.lazy;

import com.moengage.core.internal.model.Event;
import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerAnalyticsEventCall implements Function0 {
    public final Event event;
    public final CampaignHandler handler;

    public CampaignHandlerAnalyticsEventCall(CampaignHandler campaignHandler, Event event) {
        this.handler = campaignHandler;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Nothing runs at construction; U is called only here, once per invoke.
        return CampaignHandler.U(this.handler, this.event);
    }
}
