/*
 * Binds a ModuleCacheManager to a CampaignModule and forwards both to the static
 * ModuleCacheManager.q when invoked as a Function0.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheManagerModuleCall1 implements Function0 {
    public final ModuleCacheManager cacheManager;
    public final CampaignModule module;

    /**
     * Both values are stored unchecked in public final fields, so they are fixed for the life of
     * this object.
     */
    public ModuleCacheManagerModuleCall1(ModuleCacheManager moduleCacheManager, CampaignModule campaignModule) {
        this.cacheManager = moduleCacheManager;
        this.module = campaignModule;
    }

    @Override
    public final Object invoke() {
        // The manager goes first, then the module, on every invoke.
        return ModuleCacheManager.q(this.cacheManager, this.module);
    }
}
