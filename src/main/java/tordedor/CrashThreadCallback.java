/*
 * Captures a CrashExceptionHandler and a Thread so that a later invoke, which takes no arguments,
 * passes both to CrashExceptionHandler.d and returns its result.
 */
package tordedor;

import com.moengage.core.internal.debugger.crashtracker.CrashExceptionHandler;

import kotlin.jvm.functions.Function0;

public final class CrashThreadCallback implements Function0 {
    public final CrashExceptionHandler handler;
    public final Thread thread;

    public CrashThreadCallback(CrashExceptionHandler handler, Thread thread) {
        this.handler = handler;
        this.thread = thread;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CrashExceptionHandler.d(this.handler, this.thread);
    }
}
