/*
 * Works the same way as HandlerEventTask, keeping a handler and an Event, but invoke calls
 * CampaignHandler.f with them instead. It returns that result as is.
 */
package app.trigger.lazy;

import com.moengage.core.internal.model.Event;
import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class HandlerEventTaskB implements Function0 {
    public final Event event;
    public final CampaignHandler handler;

    public HandlerEventTaskB(CampaignHandler handler, Event event) {
        this.handler = handler;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignHandler.f(this.handler, this.event);
    }
}
