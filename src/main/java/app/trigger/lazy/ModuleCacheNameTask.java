/*
 * Holds a CampaignModuleCache and a String until invoke is called. Invoke then calls
 * CampaignModuleCache.b(cache, name) and returns that result unchanged. A null name is stored and
 * passed on as is.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignModuleCache;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheNameTask implements Function0 {
    public final CampaignModuleCache cache;
    public final String name;

    public ModuleCacheNameTask(CampaignModuleCache campaignModuleCache, String str) {
        this.cache = campaignModuleCache;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CampaignModuleCache.b(this.cache, this.name);
    }
}
