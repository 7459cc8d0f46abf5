/*
 * Holds a ModuleCacheManager, a CampaignModule and a String key, and passes all three to the
 * static ModuleCacheManager.c when invoked as a Function0.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheManagerModuleKeyCall3 implements Function0 {
    public final ModuleCacheManager cacheManager;
    public final String key;
    public final CampaignModule module;

    /**
     * The constructor takes the module before the key, as c does; the values are stored unchecked
     * and cannot be replaced.
     */
    public ModuleCacheManagerModuleKeyCall3(ModuleCacheManager moduleCacheManager, CampaignModule campaignModule, String str) {
        this.cacheManager = moduleCacheManager;
        this.module = campaignModule;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // Calls c again on every invoke with the same three values.
        return ModuleCacheManager.c(this.cacheManager, this.module, this.key);
    }
}
