/*
 * Provides a stateless Kotlin no-argument function whose invoke returns the result of the static
 * CrashTrackerManager.c.
 */
package tordedor;

import com.moengage.core.internal.debugger.crashtracker.CrashTrackerManager;

import kotlin.jvm.functions.Function0;

public final class RegisterUncaughtExceptionHandlerMessageCallback implements Function0 {
    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CrashTrackerManager.c();
    }
}
