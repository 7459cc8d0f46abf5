/*
 * Wraps one CampaignHandler so that CampaignHandler.H(handler) runs only when invoke is called.
 * Invoke returns that result. The constructor only stores the reference.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class HandlerTaskH implements Function0 {
    public final CampaignHandler handler;

    public HandlerTaskH(CampaignHandler handler) {
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignHandler.H(this.handler);
    }
}
