/*
 * Defers a call to UtilsKt.c() until invoke and returns its result. It holds no state, so any two
 * instances behave the same.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.UtilsKt;

import kotlin.jvm.functions.Function0;

public final class UtilsTask implements Function0 {
    public UtilsTask() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return UtilsKt.c();
    }
}
