/*
 * Wraps a CrashSyncHandler as a Runnable whose run passes the stored handler to the static method
 * CrashSyncHandler.f.
 */
package tordedor;

import com.moengage.core.internal.debugger.crashtracker.CrashSyncHandler;

public final class CrashSyncRunnable implements Runnable {
    public final CrashSyncHandler syncHandler;

    public CrashSyncRunnable(CrashSyncHandler syncHandler) {
        this.syncHandler = syncHandler;
    }

    @Override
    public final void run() {
        CrashSyncHandler.f(this.syncHandler);
    }
}
