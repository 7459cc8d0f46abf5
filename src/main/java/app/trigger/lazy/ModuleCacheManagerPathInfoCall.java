/*
 * Binds a ModuleCacheManager to a CampaignPathInfo so the static ModuleCacheManager.f runs only
 * when this Function0 is invoked.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheManagerPathInfoCall implements Function0 {
    public final ModuleCacheManager cacheManager;
    public final CampaignPathInfo pathInfo;

    public ModuleCacheManagerPathInfoCall(ModuleCacheManager moduleCacheManager, CampaignPathInfo campaignPathInfo) {
        this.cacheManager = moduleCacheManager;
        this.pathInfo = campaignPathInfo;
    }

    @Override
    public final Object invoke() {
        // The manager goes first and the path info second; both are fixed at construction, and the
        // call repeats on every invoke.
        return ModuleCacheManager.f(this.cacheManager, this.pathInfo);
    }
}
