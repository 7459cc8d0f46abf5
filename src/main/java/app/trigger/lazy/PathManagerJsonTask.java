/*
 * Keeps a CampaignPathManager and a JSONObject, and calls CampaignPathManager.a0 on them only when
 * invoke runs, returning that result. The object reference is stored as given, so later changes to
 * it are seen.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class PathManagerJsonTask implements Function0 {
    public final JSONObject json;
    public final CampaignPathManager pathManager;

    public PathManagerJsonTask(CampaignPathManager campaignPathManager, JSONObject jSONObject) {
        this.pathManager = campaignPathManager;
        this.json = jSONObject;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignPathManager.a0(this.pathManager, this.json);
    }
}
