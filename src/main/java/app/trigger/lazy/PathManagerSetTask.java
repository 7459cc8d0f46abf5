/*
 * Captures a CampaignPathManager and a Set, and defers CampaignPathManager.W(pathManager, ids)
 * until invoke, returning its result. The set reference is kept, not copied, so changes to it
 * before invoke are seen.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class PathManagerSetTask implements Function0 {
    public final Set ids;
    public final CampaignPathManager pathManager;

    public PathManagerSetTask(CampaignPathManager campaignPathManager, Set set) {
        this.pathManager = campaignPathManager;
        this.ids = set;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignPathManager.W(this.pathManager, this.ids);
    }
}
