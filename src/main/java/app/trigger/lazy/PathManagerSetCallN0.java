/*
 * Binds a CampaignPathManager and a Set of keys so a later no-argument invoke passes both to
 * CampaignPathManager.d and returns its result.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class PathManagerSetCallN0 implements Function0 {
    public final CampaignPathManager pathManager;
    public final Set keys;

    /**
     * Only the set reference is stored, so changes to it before invoke are seen by d.
     */
    public PathManagerSetCallN0(CampaignPathManager pathManager, Set keys) {
        this.pathManager = pathManager;
        this.keys = keys;
    }

    /**
     * Each call re-runs d with the same set object.
     */
    @Override
    public final Object invoke() {
        return CampaignPathManager.d(pathManager, keys);
    }
}
