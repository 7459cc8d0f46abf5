/*
 * Uploads stored crash traces for one SDK instance and deletes them locally only after an upload
 * succeeds. getInstance keeps one handler per instanceId. syncPendingCrashLogsAsync queues
 * syncPendingCrashLogs on the instance's task handler. That method walks the repository in batches
 * and turns each trace into a "crash" RemoteLog, with metadata built by getCrashLogData. The
 * remote crashTrackerConfig.status flag is checked on every run, so stored traces stay unsent
 * while it is off.
 */
package com.moengage.core.internal.debugger.crashtracker

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.moengage.core.LogLevel
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.logging.LogData
import com.moengage.core.internal.model.logging.RemoteLog
import com.moengage.core.internal.model.logging.RemoteMessage
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.internal.utils.deviceManufacturer
import com.moengage.core.internal.utils.deviceModel
import com.moengage.core.internal.utils.getAppState
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The constructor is private, so all callers for one instanceId share one object through
 * getInstance, and therefore share one lock in syncPendingCrashLogs.
 */
internal class CrashSyncHandler private constructor(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) {

    private val tag = "Core_CrashSyncHandler"

    /**
     * Schedules [syncPendingCrashLogs] on the SDK task handler.
     */
    internal fun syncPendingCrashLogsAsync() {
        try {
            sdkInstance.logger.log { "$tag syncPendingCrashLogsAsync(): " }
            sdkInstance.taskHandler.execute(Job(TASK_ID, true) { syncPendingCrashLogs() })
        } catch (e: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag syncPendingCrashLogsAsync(): " }
        }
    }

    /**
     * Syncs the pending crashes. The crashes are synced in batches and
     * only synced crashes are deleted.
     */
    internal fun syncPendingCrashLogs() {
        try {
            sdkInstance.logger.log {
                "$tag syncPendingCrashLogs(): "
            }
            // Locking on the handler stops two runs for the same instance from reading and sending
            // the same batch at once.
            synchronized(this) {
                if (!sdkInstance.remoteConfig.crashTrackerConfig.status) {
                    sdkInstance.logger.log {
                        "$tag syncPendingCrashLogs(): Crash tracker not enabled"
                    }
                    return
                }

                val repository = CoreInstanceProvider.getRepositoryForInstance(
                    context,
                    sdkInstance,
                )
                // The loop ends only on an empty batch or a failed upload, so it relies on
                // deleteSyncedCrashes removing the rows just sent. For example, with 65 stored
                // traces and full batches of 30, it sends 30, 30 and 5, then stops on the empty
                // read.
                while (true) {
                    val crashDataList = repository.getCrashData(BATCH_SIZE)
                    if (crashDataList.isEmpty()) {
                        sdkInstance.logger.log {
                            "$tag syncPendingCrashLogs(): no remaining crashes to sync"
                        }
                        return
                    }
                    // Here time is the send time; the crash's own timestamp goes into the metadata
                    // instead.
                    val remoteLogRequestList = crashDataList.map { crashData ->
                        RemoteLog(
                            logType = "crash",
                            time = currentMillis().toString(),
                            message = RemoteMessage(
                                userId = "",
                                logData = getCrashLogData(
                                    crashData.crashId,
                                    crashData.time.toString(),
                                ),
                                logContext = crashData.trace,
                            ),
                        )
                    }
                    val isSuccessfullySynced = repository.syncLogs(remoteLogRequestList)
                    // On failure nothing is marked or deleted, so the whole batch is sent again on
                    // the next run.
                    if (!isSuccessfullySynced) {
                        sdkInstance.logger.log { "$tag syncPendingCrashLogs(): failed to sync log" }
                        return
                    }
                    // Traces are marked synced before they are deleted. A failure between the two
                    // calls therefore leaves them pending and resent, never deleted without a
                    // record.
                    repository.saveSyncedCrashData(crashDataList)
                    repository.deleteSyncedCrashes(crashDataList)
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag syncPendingCrashLogs(): " }
        }
    }

    internal fun getCrashLogData(crashId: String, crashTime: String): List<LogData> {
        // Builds one JSON object holding the crash id, crash time, device manufacturer and model,
        // and current app state; it is sent as the string value of a single "meta" entry.
        val csvValue = buildJsonObject {
            put("crashId", crashId)
            put("crashTime", crashTime)
            put("manufacturer", deviceManufacturer())
            put("model", deviceModel)
            put("appState", getAppState())
        }
        return listOf(LogData("meta", csvValue.toString()))
    }

    companion object {
        private val instances = mutableMapOf<String, CrashSyncHandler>()

        internal fun getInstance(context: Context, sdkInstance: SdkInstance): CrashSyncHandler {
            val instanceId = sdkInstance.instanceMeta.instanceId
            // The cache is read without the lock first, then read again under the lock before a
            // handler is created, so each instanceId gets one handler; the inner return exits
            // getInstance.
            return instances[instanceId] ?: synchronized(instances) {
                instances[instanceId] ?: return CrashSyncHandler(
                    context,
                    sdkInstance,
                ).also { instances[instanceId] = it }
            }
        }

        @VisibleForTesting
        internal fun clearCache() {
            instances.clear()
        }

        private const val TASK_ID = "TAG_SYNC_CRASH_LOG"

        private const val BATCH_SIZE = 30
    }
}
