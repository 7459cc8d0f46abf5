/*
 * Adapts a CampaignHandler to Runnable so the static CampaignHandler.e can be queued on a thread
 * or executor.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

public final class CampaignHandlerRunTask implements Runnable {
    public final CampaignHandler handler;

    public CampaignHandlerRunTask(CampaignHandler campaignHandler) {
        this.handler = campaignHandler;
    }

    @Override
    public final void run() {
        // Any value e returns is dropped, since run is void.
        CampaignHandler.e(this.handler);
    }
}
