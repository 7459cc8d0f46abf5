/*
 * Records crashes from SDK threads and passes every uncaught exception on to the default handler
 * that was set before this one. A crash is matched by thread name to one SDK instance, or to all
 * of them. Each matched instance with crash tracking enabled stores the stack trace once and then
 * schedules a background sync through CrashSyncHandler. Each step catches its own Throwable, so a
 * failure while recording never breaks the chain to the previous handler.
 */
package com.moengage.core.internal.debugger.crashtracker

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.thread.getThreadInstanceKey
import com.moengage.core.internal.thread.isMoEngageThread
import com.moengage.core.internal.utils.filterFirst
import com.moengage.core.internal.utils.getSha256ForString

internal class CrashExceptionHandler(
    private val context: Context,
    private val originalThreadExceptionHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    private val tag = "Core_CrashExceptionHandler"

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            Logger.print { "$tag uncaughtException(): ${thread.name}" }
            // Only threads that isMoEngageThread accepts are processed; crashes on any other
            // thread go straight to the previous handler.
            if (isMoEngageThread(thread.name)) {
                Logger.print { "$tag uncaughtException(): processing crash" }
                processException(thread.name, throwable)
            }
        } catch (t: Throwable) {
            Logger.print(LogLevel.ERROR, t) { "$tag uncaughtException(): " }
        } finally {
            // Runs in finally, so the previous handler sees every crash whether or not processing
            // threw; when there was none, handling ends here.
            originalThreadExceptionHandler?.uncaughtException(thread, throwable)
        }
    }

    private fun processException(key: String, throwable: Throwable) {
        try {
            Logger.print { "$tag processException(): $key" }
            val instanceKey = getThreadInstanceKey(key)
            // A null key means the thread is not tied to one instance, so the crash is recorded
            // for every registered instance.
            if (instanceKey == null) {
                SdkInstanceManager.getAllInstances().forEach { entry ->
                    processException(entry.value, throwable)
                }
                return
            }
            // Otherwise only the instance whose instanceKey equals the thread's key records the
            // crash; if none matches, nothing is saved.
            SdkInstanceManager.getAllInstances()
                .filterFirst { it.value.instanceKey == instanceKey }
                ?.let {
                    processException(it.value, throwable)
                }
        } catch (t: Throwable) {
            Logger.print(LogLevel.ERROR, t) { "$tag processException(): " }
        }
    }

    private fun processException(sdkInstance: SdkInstance, throwable: Throwable) {
        try {
            sdkInstance.logger.log { "$tag processException(): " }
            // With crashTrackerConfig.status false, the crash is neither saved nor synced for this
            // instance.
            if (!sdkInstance.remoteConfig.crashTrackerConfig.status) {
                sdkInstance.logger.log {
                    "$tag processException(): crash tracker not enabled for instance"
                }
                return
            }
            // The trace is saved before the sync is queued, so that sync can send it along with
            // older unsent traces.
            saveCrashLogs(sdkInstance, throwable)
            val syncHandler = CrashSyncHandler.getInstance(context, sdkInstance)
            syncHandler.syncPendingCrashLogsAsync()
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag processException(): " }
        }
    }

    private fun saveCrashLogs(sdkInstance: SdkInstance, throwable: Throwable) {
        try {
            sdkInstance.logger.log {
                "$tag saveCrashLogs(): "
            }
            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // A trace is saved only if it is neither marked synced (looked up by the SHA-256 of
            // the trace) nor already stored (looked up by the raw trace text).
            if (!repository.isCrashSynced(getSha256ForString(throwable.stackTraceToString())) &&
                !repository.isCrashDataSaved(throwable.stackTraceToString())
            ) {
                repository.saveCrashTrace(throwable)
                return
            }
            sdkInstance.logger.log {
                "$tag saveCrashLogs(): logs already synced or processed"
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag saveCrashLogs(): " }
        }
    }
}
