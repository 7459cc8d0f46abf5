/*
 * Stores a CampaignHandler and a Map, and defers CampaignHandler.d(handler, attributes) until
 * invoke, returning what it yields. The map reference is kept as given, not copied here.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class HandlerMapTask implements Function0 {
    public final Map attributes;
    public final CampaignHandler handler;

    public HandlerMapTask(CampaignHandler handler, Map map) {
        this.handler = handler;
        this.attributes = map;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignHandler.d(this.handler, this.attributes);
    }
}
