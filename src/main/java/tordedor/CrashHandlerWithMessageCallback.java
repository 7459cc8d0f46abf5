/*
 * Wraps a CrashExceptionHandler and a String as a Kotlin no-argument function whose invoke passes
 * both to the static CrashExceptionHandler.c and returns its result unchanged.
 */
package tordedor;

import com.moengage.core.internal.debugger.crashtracker.CrashExceptionHandler;

import kotlin.jvm.functions.Function0;

public final class CrashHandlerWithMessageCallback implements Function0 {
    public final CrashExceptionHandler handler;
    public final String message;

    public CrashHandlerWithMessageCallback(CrashExceptionHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both final fields are passed exactly as the constructor stored them, with no null check
        // here.
        return CrashExceptionHandler.c(this.handler, this.message);
    }
}
