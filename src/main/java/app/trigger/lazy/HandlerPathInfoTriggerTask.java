/*
 * Keeps a CampaignHandler, a CampaignPathInfo and an EvaluationTriggerPoint, and defers
 * CampaignHandler.q on all three until invoke. Invoke returns q's result unchanged. All three
 * fields are final and set once by the constructor.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo;
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint;

import kotlin.jvm.functions.Function0;

public final class HandlerPathInfoTriggerTask implements Function0 {
    public final CampaignHandler handler;
    public final CampaignPathInfo pathInfo;
    /**
     * This is the only value here beyond the handler and path info. It is passed to q as its third
     * argument, after the path info.
     */
    public final EvaluationTriggerPoint triggerPoint;

    public HandlerPathInfoTriggerTask(CampaignHandler handler, CampaignPathInfo pathInfo, EvaluationTriggerPoint triggerPoint) {
        this.handler = handler;
        this.pathInfo = pathInfo;
        this.triggerPoint = triggerPoint;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignHandler.q(this.handler, this.pathInfo, this.triggerPoint);
    }
}
