/*
 * Packages a CampaignHandler and an Event as a Runnable, so the pair can be handed to anything
 * that takes a Runnable and later fed to CampaignHandler.K.
 */
package app.trigger.lazy;

import com.moengage.core.internal.model.Event;
import com.moengage.trigger.evaluator.internal.CampaignHandler;

public final class HandlerEventRunG implements Runnable {
    public final CampaignHandler handler;
    public final Event event;

    public HandlerEventRunG(CampaignHandler handler, Event event) {
        this.handler = handler;
        this.event = event;
    }

    /**
     * run is void, so nothing K returns reaches the caller; every run repeats K with the same
     * handler and event.
     */
    @Override
    public final void run() {
        CampaignHandler.K(handler, event);
    }
}
