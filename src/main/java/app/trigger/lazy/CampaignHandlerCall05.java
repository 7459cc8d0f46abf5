/*
 * Captures one CampaignHandler so the static CampaignHandler.o0 can be passed as a Function0 and
 * run later.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerCall05 implements Function0 {
    public final CampaignHandler handler;

    public CampaignHandlerCall05(CampaignHandler campaignHandler) {
        this.handler = campaignHandler;
    }

    @Override
    public final Object invoke() {
        // Calls o0 again on every invoke; no result is kept.
        return CampaignHandler.o0(this.handler);
    }
}
