/*
 * Binds a CampaignHandler to a String key so the static CampaignHandler.j can run later as a
 * Function0.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerKeyCall1 implements Function0 {
    public final CampaignHandler handler;
    public final String key;

    public CampaignHandlerKeyCall1(CampaignHandler campaignHandler, String str) {
        this.handler = campaignHandler;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // The handler goes first and the key second; the call repeats on every invoke.
        return CampaignHandler.j(this.handler, this.key);
    }
}
