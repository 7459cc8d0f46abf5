/*
 * Binds a CampaignPathManager and an EvaluationTriggerPoint so a later no-argument invoke passes
 * both to CampaignPathManager.A and returns its result.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint;

import kotlin.jvm.functions.Function0;

public final class PathManagerTriggerCallO0 implements Function0 {
    public final CampaignPathManager pathManager;
    public final EvaluationTriggerPoint triggerPoint;

    /**
     * Both fields are final and set only here, with no null check, so every invoke forwards
     * exactly these two references.
     */
    public PathManagerTriggerCallO0(CampaignPathManager pathManager, EvaluationTriggerPoint triggerPoint) {
        this.pathManager = pathManager;
        this.triggerPoint = triggerPoint;
    }

    /**
     * Each call re-runs A; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return CampaignPathManager.A(pathManager, triggerPoint);
    }
}
