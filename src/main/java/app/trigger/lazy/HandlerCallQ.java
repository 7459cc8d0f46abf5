/*
 * Wraps one CampaignHandler as a Kotlin Function0 whose invoke forwards it to CampaignHandler.i0.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class HandlerCallQ implements Function0 {
    public final CampaignHandler handler;

    public HandlerCallQ(CampaignHandler handler) {
        this.handler = handler;
    }

    /**
     * Each call re-runs i0 and returns its result.
     */
    @Override
    public final Object invoke() {
        return CampaignHandler.i0(handler);
    }
}
