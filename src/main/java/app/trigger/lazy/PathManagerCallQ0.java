/*
 * Wraps one CampaignPathManager as a Kotlin Function0 whose invoke forwards it to
 * CampaignPathManager.r and returns that result.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import kotlin.jvm.functions.Function0;

public final class PathManagerCallQ0 implements Function0 {
    public final CampaignPathManager pathManager;

    public PathManagerCallQ0(CampaignPathManager pathManager) {
        this.pathManager = pathManager;
    }

    /**
     * Each call re-runs r; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return CampaignPathManager.r(pathManager);
    }
}
