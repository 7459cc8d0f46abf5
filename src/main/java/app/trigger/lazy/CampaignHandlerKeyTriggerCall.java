/*
 * Holds a CampaignHandler, a String key and an EvaluationTriggerPoint, then forwards all three to
 * the static CampaignHandler.E when invoked as a Function0.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerKeyTriggerCall implements Function0 {
    public final CampaignHandler handler;
    public final String key;
    public final EvaluationTriggerPoint triggerPoint;

    /**
     * The constructor order, handler then key then trigger point, matches the order E receives
     * them; the values are stored unchecked.
     */
    public CampaignHandlerKeyTriggerCall(CampaignHandler campaignHandler, String str, EvaluationTriggerPoint evaluationTriggerPoint) {
        this.handler = campaignHandler;
        this.key = str;
        this.triggerPoint = evaluationTriggerPoint;
    }

    @Override
    public final Object invoke() {
        // The call repeats on every invoke, with the same three values each time.
        return CampaignHandler.E(this.handler, this.key, this.triggerPoint);
    }
}
