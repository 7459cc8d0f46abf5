// Stands in for the MoEngage backend's log upload endpoint, which can't be reached here: it keeps
// each batch it receives, in memory and as JSON lines in the app's files on this machine, and
// answers as the backend would. No address is used.
package com.moengage.core.internal.repository.remote

import android.content.Context
import com.moengage.core.internal.model.logging.RemoteLog
import com.moengage.core.internal.utils.getDefaultJsonSerializer
import java.io.File

internal object LogSyncApi {

    /**
     * While false, uploads fail as when the backend cannot be reached.
     */
    @Volatile
    var isReachable = true

    /**
     * The batches received, per instance id, in order.
     */
    val receivedBatches = mutableMapOf<String, MutableList<List<RemoteLog>>>()

    fun syncLogs(context: Context, instanceId: String, logs: List<RemoteLog>): Boolean {
        if (!isReachable) return false
        synchronized(this) {
            receivedBatches.getOrPut(instanceId) { mutableListOf() }.add(logs)
            val file = File(context.filesDir, "backend/$instanceId/logs.jsonl")
            file.parentFile?.mkdirs()
            file.appendText(logs.joinToString("") { getDefaultJsonSerializer().encodeToString(RemoteLog.serializer(), it) + "\n" })
        }
        return true
    }
}
