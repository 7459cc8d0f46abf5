/*
 * Captures one CampaignHandler so the static CampaignHandler.p0 can be handed over as a Function0
 * and run later.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerCall01 implements Function0 {
    public final CampaignHandler handler;

    public CampaignHandlerCall01(CampaignHandler campaignHandler) {
        this.handler = campaignHandler;
    }

    @Override
    public final Object invoke() {
        // Calls p0 again on every invoke; no result is cached.
        return CampaignHandler.p0(this.handler);
    }
}
