/*
 * No-argument Kotlin function that returns the result of GlobalResources.a() on every invoke.
 */
package resources2;

import com.moengage.core.internal.global.GlobalResources;

import kotlin.jvm.functions.Function0;

public final class GlobalResourcesSecondary implements Function0 {
    @Override
    public final Object invoke() {
        return GlobalResources.a();
    }
}
