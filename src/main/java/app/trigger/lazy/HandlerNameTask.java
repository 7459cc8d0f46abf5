/*
 * Pairs a CampaignHandler with a String and defers CampaignHandler.V(handler, name) until invoke,
 * which returns that call's result. A null name is stored as is.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class HandlerNameTask implements Function0 {
    public final String name;
    public final CampaignHandler handler;

    public HandlerNameTask(CampaignHandler handler, String str) {
        this.handler = handler;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignHandler.V(this.handler, this.name);
    }
}
