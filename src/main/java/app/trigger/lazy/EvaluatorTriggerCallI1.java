/*
 * Holds an Evaluator, an EvaluationTriggerPoint and a CampaignPathInfo so that invoke can hand all
 * three to Evaluator.d as one no-argument Function0 call.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.Evaluator;
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo;
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint;

import kotlin.jvm.functions.Function0;

public final class EvaluatorTriggerCallI1 implements Function0 {
    public final Evaluator evaluator;
    public final EvaluationTriggerPoint triggerPoint;
    public final CampaignPathInfo pathInfo;

    /**
     * The three final fields are set only here and nothing checks them for null, so any null is
     * forwarded to Evaluator.d as given.
     */
    public EvaluatorTriggerCallI1(Evaluator evaluator, EvaluationTriggerPoint triggerPoint, CampaignPathInfo pathInfo) {
        this.evaluator = evaluator;
        this.triggerPoint = triggerPoint;
        this.pathInfo = pathInfo;
    }

    /**
     * Returns whatever Evaluator.d returns; repeated calls re-run it.
     */
    @Override
    public final Object invoke() {
        return Evaluator.d(evaluator, triggerPoint, pathInfo);
    }
}
