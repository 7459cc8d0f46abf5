/*
 * Binds a CampaignHandler to an attribute Map so the static CampaignHandler.C runs only when this
 * Function0 is invoked.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerMapCall implements Function0 {
    public final Map attributes;
    public final CampaignHandler handler;

    /**
     * Keeps the caller's Map reference, not a copy, so changes made to that map before invoke are
     * seen by C.
     */
    public CampaignHandlerMapCall(CampaignHandler campaignHandler, Map map) {
        this.handler = campaignHandler;
        this.attributes = map;
    }

    @Override
    public final Object invoke() {
        return CampaignHandler.C(this.handler, this.attributes);
    }
}
