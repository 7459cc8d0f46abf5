/*
 * Wraps a CrashExceptionHandler as a Kotlin no-argument function: invoke passes the final,
 * constructor-set handler to the static CrashExceptionHandler.g and returns its result unchanged.
 */
package tordedor;

import com.moengage.core.internal.debugger.crashtracker.CrashExceptionHandler;

import kotlin.jvm.functions.Function0;

public final class ProcessExceptionEntryMessageCallback implements Function0 {
    public final CrashExceptionHandler handler;

    public ProcessExceptionEntryMessageCallback(CrashExceptionHandler handler) {
        this.handler = handler;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CrashExceptionHandler.g(this.handler);
    }
}
