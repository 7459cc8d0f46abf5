/*
 * Keeps a CampaignHandler and a List, then hands both to CampaignHandler.c0 when run is called.
 * Since run returns nothing, the call's effects are all this task produces.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import java.util.List;

public final class HandlerListRunnable implements Runnable {
    public final List items;
    public final CampaignHandler handler;

    public HandlerListRunnable(CampaignHandler handler, List list) {
        this.handler = handler;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CampaignHandler.c0(this.handler, this.items);
    }
}
