/*
 * Holds a ModuleCacheManager, a CampaignModule and a Map, and passes all three to the static
 * ModuleCacheManager.e when invoked as a Function0.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheManagerModuleMapCall1 implements Function0 {
    public final ModuleCacheManager cacheManager;
    public final Map map;
    public final CampaignModule module;

    /**
     * The caller's Map reference is kept, not a copy, so any change made to that map before invoke
     * reaches e.
     */
    public ModuleCacheManagerModuleMapCall1(ModuleCacheManager moduleCacheManager, CampaignModule campaignModule, Map map) {
        this.cacheManager = moduleCacheManager;
        this.module = campaignModule;
        this.map = map;
    }

    @Override
    public final Object invoke() {
        // The order is manager, module, then map, on every invoke.
        return ModuleCacheManager.e(this.cacheManager, this.module, this.map);
    }
}
