/*
 * Holds one CampaignHandler and calls CampaignHandler.w with it each time run is called. Run
 * returns nothing.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

public final class HandlerRunnable implements Runnable {
    public final CampaignHandler handler;

    public HandlerRunnable(CampaignHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CampaignHandler.w(this.handler);
    }
}
