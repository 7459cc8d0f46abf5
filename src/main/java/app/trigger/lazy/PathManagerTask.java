/*
 * Wraps one CampaignPathManager so that CampaignPathManager.k0 runs with it only when invoke is
 * called. Invoke returns that result. The constructor just stores the manager.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import kotlin.jvm.functions.Function0;

public final class PathManagerTask implements Function0 {
    public final CampaignPathManager pathManager;

    public PathManagerTask(CampaignPathManager pathManager) {
        this.pathManager = pathManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignPathManager.k0(this.pathManager);
    }
}
