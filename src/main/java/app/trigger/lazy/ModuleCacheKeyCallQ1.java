/*
 * Binds a ModuleCacheManager, a CampaignModule and a String moduleId so a later no-argument invoke
 * passes all three to ModuleCacheManager.p.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheKeyCallQ1 implements Function0 {
    public final ModuleCacheManager cacheManager;
    public final CampaignModule module;
    public final String moduleId;

    /**
     * The three final fields are set only here and nothing checks them for null, so any null goes
     * to p as given.
     */
    public ModuleCacheKeyCallQ1(ModuleCacheManager cacheManager, CampaignModule module, String moduleId) {
        this.cacheManager = cacheManager;
        this.module = module;
        this.moduleId = moduleId;
    }

    /**
     * Returns whatever p returns; each call re-runs it.
     */
    @Override
    public final Object invoke() {
        return ModuleCacheManager.p(cacheManager, module, moduleId);
    }
}
