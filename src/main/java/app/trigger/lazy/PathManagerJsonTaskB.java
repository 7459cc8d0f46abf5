/*
 * Takes the same inputs as PathManagerJsonTask, a manager and a JSONObject, but invoke calls
 * CampaignPathManager.G instead of a0. It returns that result as is. The constructor only stores
 * both references.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class PathManagerJsonTaskB implements Function0 {
    public final JSONObject json;
    public final CampaignPathManager pathManager;

    public PathManagerJsonTaskB(CampaignPathManager campaignPathManager, JSONObject jSONObject) {
        this.pathManager = campaignPathManager;
        this.json = jSONObject;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignPathManager.G(this.pathManager, this.json);
    }
}
