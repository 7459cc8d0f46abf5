/*
 * Wraps one CampaignHandler so that CampaignHandler.i(handler) runs only when invoke is called.
 * Invoke returns that result. The constructor only stores the reference.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class HandlerTaskG implements Function0 {
    public final CampaignHandler handler;

    public HandlerTaskG(CampaignHandler handler) {
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignHandler.i(this.handler);
    }
}
