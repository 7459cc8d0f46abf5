/*
 * Binds a CampaignHandler and a String key so a later no-argument invoke passes both to
 * CampaignHandler.d0.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class HandlerCallE implements Function0 {
    public final CampaignHandler handler;
    public final String key;

    public HandlerCallE(CampaignHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    /**
     * The key is fixed at construction; each call re-runs d0.
     */
    @Override
    public final Object invoke() {
        return CampaignHandler.d0(handler, key);
    }
}
