/*
 * Binds a ModuleCacheManager and a CampaignModule so a later no-argument invoke passes both to
 * ModuleCacheManager.g and returns its result.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheCallR1 implements Function0 {
    public final ModuleCacheManager cacheManager;
    public final CampaignModule module;

    public ModuleCacheCallR1(ModuleCacheManager cacheManager, CampaignModule module) {
        this.cacheManager = cacheManager;
        this.module = module;
    }

    /**
     * Both arguments are fixed at construction and forwarded unchecked, so a null module reaches g
     * as null; each call re-runs g.
     */
    @Override
    public final Object invoke() {
        return ModuleCacheManager.g(cacheManager, module);
    }
}
