/*
 * No-argument Kotlin function that returns the result of GlobalResources.b() on every invoke.
 */
package resources2;

import com.moengage.core.internal.global.GlobalResources;

import kotlin.jvm.functions.Function0;

public final class GlobalResourcesPrimary implements Function0 {
    @Override
    public final Object invoke() {
        return GlobalResources.b();
    }
}
