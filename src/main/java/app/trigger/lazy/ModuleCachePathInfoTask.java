/*
 * Holds a CampaignModuleCache and a CampaignPathInfo, and defers CampaignModuleCache.a(cache,
 * pathInfo) until invoke.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignModuleCache;
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo;

import kotlin.jvm.functions.Function0;

public final class ModuleCachePathInfoTask implements Function0 {
    public final CampaignModuleCache cache;
    public final CampaignPathInfo pathInfo;

    public ModuleCachePathInfoTask(CampaignModuleCache campaignModuleCache, CampaignPathInfo campaignPathInfo) {
        this.cache = campaignModuleCache;
        this.pathInfo = campaignPathInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cache goes first and the path info second. Each call to invoke repeats the call and
        // returns its result, so nothing from an earlier invoke is kept.
        return CampaignModuleCache.a(this.cache, this.pathInfo);
    }
}
