/*
 * Packages a CampaignHandler and a List as a Runnable that feeds both to CampaignHandler.J when
 * run.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import java.util.List;

public final class HandlerListRunJ implements Runnable {
    public final CampaignHandler handler;
    public final List items;

    /**
     * Only the list reference is stored, so later changes to the list reach J.
     */
    public HandlerListRunJ(CampaignHandler handler, List items) {
        this.handler = handler;
        this.items = items;
    }

    /**
     * Nothing J produces is returned, since run is void.
     */
    @Override
    public final void run() {
        CampaignHandler.J(handler, items);
    }
}
