/*
 * Exposes the no-argument UtilsKt.b as a Function0 that holds no state.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.UtilsKt;

import kotlin.jvm.functions.Function0;

public final class UtilityDefaultCall1 implements Function0 {
    @Override
    public final Object invoke() {
        // Each invoke calls b anew.
        return UtilsKt.b();
    }
}
