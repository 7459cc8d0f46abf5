/*
 * Captures one CampaignPathManager so the static CampaignPathManager.g can be passed around as a
 * Function0 and called later.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import kotlin.jvm.functions.Function0;

public final class CampaignPathManagerCall02 implements Function0 {
    public final CampaignPathManager pathManager;

    public CampaignPathManagerCall02(CampaignPathManager campaignPathManager) {
        this.pathManager = campaignPathManager;
    }

    @Override
    public final Object invoke() {
        // Calls g again on every invoke, with the same manager.
        return CampaignPathManager.g(this.pathManager);
    }
}
