/*
 * Has the same inputs as PathManagerArrayTask, a manager and a JSONArray, but invoke calls
 * CampaignPathManager.a instead of u. The result is returned as is. Nothing runs at construction.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class PathManagerArrayTaskB implements Function0 {
    public final JSONArray array;
    public final CampaignPathManager pathManager;

    public PathManagerArrayTaskB(CampaignPathManager campaignPathManager, JSONArray jSONArray) {
        this.pathManager = campaignPathManager;
        this.array = jSONArray;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignPathManager.a(this.pathManager, this.array);
    }
}
