/*
 * Captures a CampaignHandler and a List, and delays the call CampaignHandler.N(handler, items)
 * until invoke. Invoke returns the call's result. The constructor stores the list reference
 * without copying it.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HandlerListTask implements Function0 {
    public final List items;
    public final CampaignHandler handler;

    public HandlerListTask(CampaignHandler handler, List list) {
        this.handler = handler;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignHandler.N(this.handler, this.items);
    }
}
