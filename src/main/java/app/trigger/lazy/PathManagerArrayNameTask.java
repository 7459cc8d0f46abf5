/*
 * Captures a CampaignPathManager, a JSONArray and a String, then calls CampaignPathManager.j with
 * them when invoke runs and returns that result.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class PathManagerArrayNameTask implements Function0 {
    public final JSONArray array;
    public final String name;
    public final CampaignPathManager pathManager;

    public PathManagerArrayNameTask(CampaignPathManager campaignPathManager, JSONArray jSONArray, String str) {
        this.pathManager = campaignPathManager;
        this.array = jSONArray;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The argument order is manager, array, name. The stored JSONArray is the one given to the
        // constructor, so changes made to it before invoke are seen by j.
        return CampaignPathManager.j(this.pathManager, this.array, this.name);
    }
}
