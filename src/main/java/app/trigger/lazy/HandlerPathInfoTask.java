/*
 * Captures a CampaignHandler and a CampaignPathInfo so that CampaignHandler.k0 runs only when
 * invoke is called. Nothing is evaluated at construction.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo;

import kotlin.jvm.functions.Function0;

public final class HandlerPathInfoTask implements Function0 {
    public final CampaignHandler handler;
    public final CampaignPathInfo pathInfo;

    public HandlerPathInfoTask(CampaignHandler handler, CampaignPathInfo campaignPathInfo) {
        this.handler = handler;
        this.pathInfo = campaignPathInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The handler goes first and the path info second. The call's result is returned to the
        // caller of invoke unchanged.
        return CampaignHandler.k0(this.handler, this.pathInfo);
    }
}
