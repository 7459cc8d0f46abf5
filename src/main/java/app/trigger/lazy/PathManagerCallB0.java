/*
 * Binds a CampaignPathManager and a JSONObject so a later no-argument invoke passes both to
 * CampaignPathManager.O.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class PathManagerCallB0 implements Function0 {
    public final CampaignPathManager pathManager;
    public final JSONObject json;

    /**
     * Only the JSONObject reference is stored, so edits to it before invoke are seen by O.
     */
    public PathManagerCallB0(CampaignPathManager pathManager, JSONObject json) {
        this.pathManager = pathManager;
        this.json = json;
    }

    /**
     * Returns whatever O returns; each call re-runs it.
     */
    @Override
    public final Object invoke() {
        return CampaignPathManager.O(pathManager, json);
    }
}
