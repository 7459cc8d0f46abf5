/*
 * Pairs a CampaignHandler with a String key and defers the static CampaignHandler.c until invoke
 * is called.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerCall02 implements Function0 {
    public final CampaignHandler handler;
    public final String key;

    /**
     * Both values are stored as given, without checks, and cannot be replaced later.
     */
    public CampaignHandlerCall02(CampaignHandler campaignHandler, String str) {
        this.handler = campaignHandler;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // Arguments go in the order c expects: the handler first, then the key.
        return CampaignHandler.c(this.handler, this.key);
    }
}
