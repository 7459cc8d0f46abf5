// Stands in for the MoEngage backend's remote-config sync, which can't be reached here.
// It answers from the JSON file on this machine named by the system property
// "moengage.remote.config" or the environment variable MOENGAGE_REMOTE_CONFIG; without one it
// gives no answer. No address is used.
package com.moengage.core.internal.repository.remote

import com.moengage.core.internal.model.remoteconfig.CrashTrackerConfig
import com.moengage.core.internal.model.remoteconfig.RemoteConfig
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

internal object ConfigApi {

    /**
     * The backend's config: `{"crash_tracker": {"status", "cache_duration"}, "sync_interval"}` (times
     * in ms), each field missing taking its default; null without a config file.
     */
    fun fetchConfig(): RemoteConfig? {
        val path = System.getProperty("moengage.remote.config") ?: System.getenv("MOENGAGE_REMOTE_CONFIG") ?: return null
        val root = Json.parseToJsonElement(File(path).readText()).jsonObject
        val crashTracker = root["crash_tracker"]?.jsonObject
        val default = RemoteConfig.defaultConfig()
        return RemoteConfig(
            CrashTrackerConfig(
                crashTracker?.get("status")?.jsonPrimitive?.boolean ?: default.crashTrackerConfig.status,
                crashTracker?.get("cache_duration")?.jsonPrimitive?.long ?: default.crashTrackerConfig.cacheDuration
            ),
            root["sync_interval"]?.jsonPrimitive?.long ?: default.syncInterval
        )
    }
}
