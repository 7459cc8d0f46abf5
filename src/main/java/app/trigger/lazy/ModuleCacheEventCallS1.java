/*
 * Binds a ModuleCacheManager, a CampaignModule and an Event so a later no-argument invoke passes
 * all three to ModuleCacheManager.h and returns its result.
 */
package app.trigger.lazy;

import com.moengage.core.internal.model.Event;
import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheEventCallS1 implements Function0 {
    public final ModuleCacheManager cacheManager;
    public final CampaignModule module;
    public final Event event;

    /**
     * The three final fields are set only here; the references are stored as given, so the same
     * event object is used on every call.
     */
    public ModuleCacheEventCallS1(ModuleCacheManager cacheManager, CampaignModule module, Event event) {
        this.cacheManager = cacheManager;
        this.module = module;
        this.event = event;
    }

    /**
     * Each call re-runs h; nothing is cached.
     */
    @Override
    public final Object invoke() {
        return ModuleCacheManager.h(cacheManager, module, event);
    }
}
