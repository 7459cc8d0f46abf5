/*
 * Holds no state. Each invoke calls the static MoEInitializer.c and returns its result.
 */
package app.bridge.deferred;

import com.moengage.react.MoEInitializer;

import kotlin.jvm.functions.Function0;

public final class MoEInitializerThunk2 implements Function0 {
    @Override
    public final Object invoke() { return MoEInitializer.c(); }
}
