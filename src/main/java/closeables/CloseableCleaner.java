/*
 * Adapts a one-argument function to a cleanup call: invoke casts its argument to Closeable, so any
 * other type throws ClassCastException, and returns AutoCleanupDelegateKt.a's result.
 */
package closeables;

import com.facebook.common.closeables.AutoCleanupDelegateKt;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class CloseableCleaner implements Function1 {

    @Override
    public final Object invoke(Object closeable) {
        return AutoCleanupDelegateKt.a((Closeable) closeable);
    }
}
