/*
 * Installs CrashExceptionHandler as the process-wide default uncaught exception handler at most
 * once, chained to the default handler that was set before it. setup returns true only on the call
 * that installs it.
 */
package com.moengage.core.internal.debugger.crashtracker

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.moengage.core.LogLevel
import com.moengage.core.internal.logger.Logger

internal object CrashTrackerManager {

    private const val TAG = "Core_CrashTrackerManager"

    /**
     * Read and set under the object's lock in setup; only clearCache resets it.
     */
    private var isUnCaughtExceptionHandlerRegistered = false

    internal fun setup(context: Context): Boolean {
        try {
            Logger.print { "$TAG register(): " }
            synchronized(this) {
                return if (!isUnCaughtExceptionHandlerRegistered) {
                    registerUnCaughtExceptionHandler(context)
                    isUnCaughtExceptionHandlerRegistered = true
                    true
                } else {
                    false
                }
            }
        } catch (t: Throwable) {
            Logger.print(LogLevel.ERROR, t) { "$TAG register(): " }
            return false
        }
    }

    private fun registerUnCaughtExceptionHandler(context: Context) {
        Logger.print { "$TAG registerUnCaughtExceptionHandler(): " }
        // Captured before it is replaced, so crashes can still be forwarded to it; this is null
        // when no default handler was set.
        val originalThreadExceptionHandler: Thread.UncaughtExceptionHandler? =
            Thread.getDefaultUncaughtExceptionHandler()
        val crashExceptionHandler = CrashExceptionHandler(
            context,
            originalThreadExceptionHandler,
        )
        Thread.setDefaultUncaughtExceptionHandler(crashExceptionHandler)
    }

    @VisibleForTesting
    internal fun clearCache() {
        // Only the flag is cleared; the installed handler stays, so a later setup wraps it in
        // another CrashExceptionHandler.
        isUnCaughtExceptionHandlerRegistered = false
    }
}
