/*
 * Wraps a CrashSyncHandler as a Kotlin no-argument function: invoke passes the final,
 * constructor-set handler to the static CrashSyncHandler.b and returns whatever that returns,
 * unchanged.
 */
package tordedor;

import com.moengage.core.internal.debugger.crashtracker.CrashSyncHandler;

import kotlin.jvm.functions.Function0;

public final class SyncPendingCrashLogsAsyncStartMessageCallback implements Function0 {
    public final CrashSyncHandler syncHandler;

    public SyncPendingCrashLogsAsyncStartMessageCallback(CrashSyncHandler syncHandler) {
        this.syncHandler = syncHandler;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CrashSyncHandler.b(this.syncHandler);
    }
}
