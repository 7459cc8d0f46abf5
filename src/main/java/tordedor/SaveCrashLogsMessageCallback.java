/*
 * Wraps a CrashExceptionHandler as a Kotlin no-argument function: invoke passes the final handler
 * set by the constructor to the static CrashExceptionHandler.a and returns its result.
 */
package tordedor;

import com.moengage.core.internal.debugger.crashtracker.CrashExceptionHandler;

import kotlin.jvm.functions.Function0;

public final class SaveCrashLogsMessageCallback implements Function0 {
    public final CrashExceptionHandler handler;

    public SaveCrashLogsMessageCallback(CrashExceptionHandler handler) {
        this.handler = handler;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CrashExceptionHandler.a(this.handler);
    }
}
