/*
 * Wraps one CampaignHandler so that CampaignHandler.X(handler) runs only when invoke is called.
 * Invoke returns that result. The constructor only stores the reference.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class HandlerTaskE implements Function0 {
    public final CampaignHandler handler;

    public HandlerTaskE(CampaignHandler handler) {
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignHandler.X(this.handler);
    }
}
