/*
 * Wraps a CrashExceptionHandler as a Kotlin no-argument function: invoke passes the final,
 * constructor-set handler to the static CrashExceptionHandler.e and returns its result unchanged.
 */
package tordedor;

import com.moengage.core.internal.debugger.crashtracker.CrashExceptionHandler;

import kotlin.jvm.functions.Function0;

public final class SaveCrashLogsSyncedMessageCallback implements Function0 {
    public final CrashExceptionHandler handler;

    public SaveCrashLogsSyncedMessageCallback(CrashExceptionHandler handler) {
        this.handler = handler;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CrashExceptionHandler.e(this.handler);
    }
}
