/*
 * Captures one ModuleCacheManager so the static ModuleCacheManager.n can be passed as a Function0
 * and called later.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheManagerCall implements Function0 {
    public final ModuleCacheManager cacheManager;

    public ModuleCacheManagerCall(ModuleCacheManager moduleCacheManager) {
        this.cacheManager = moduleCacheManager;
    }

    @Override
    public final Object invoke() {
        // Calls n again on every invoke; nothing is cached here.
        return ModuleCacheManager.n(this.cacheManager);
    }
}
