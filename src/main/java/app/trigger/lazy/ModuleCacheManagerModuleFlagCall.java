/*
 * Holds a ModuleCacheManager, a CampaignModule and a boolean, and passes all three to the static
 * ModuleCacheManager.i when invoked as a Function0.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheManagerModuleFlagCall implements Function0 {
    public final ModuleCacheManager cacheManager;
    public final boolean flag;
    public final CampaignModule module;

    /**
     * The boolean is fixed here, so a different flag value needs a new instance; the arguments are
     * stored unchecked.
     */
    public ModuleCacheManagerModuleFlagCall(ModuleCacheManager moduleCacheManager, CampaignModule campaignModule, boolean bl) {
        this.cacheManager = moduleCacheManager;
        this.module = campaignModule;
        this.flag = bl;
    }

    @Override
    public final Object invoke() {
        // The argument order is manager, module, then flag, matching the constructor.
        return ModuleCacheManager.i(this.cacheManager, this.module, this.flag);
    }
}
