/*
 * Wraps a CrashSyncHandler as a Kotlin no-argument function: invoke passes the final handler set
 * by the constructor to the static CrashSyncHandler.d and returns its result.
 */
package tordedor;

import com.moengage.core.internal.debugger.crashtracker.CrashSyncHandler;

import kotlin.jvm.functions.Function0;

public final class NoRemainingCrashesMessageCallback implements Function0 {
    public final CrashSyncHandler syncHandler;

    public NoRemainingCrashesMessageCallback(CrashSyncHandler syncHandler) {
        this.syncHandler = syncHandler;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CrashSyncHandler.d(this.syncHandler);
    }
}
