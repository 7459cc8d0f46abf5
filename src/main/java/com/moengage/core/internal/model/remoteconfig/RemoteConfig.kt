package com.moengage.core.internal.model.remoteconfig

/**
 * Settings the backend gives an instance. The cache duration and sync interval are in ms.
 */
public class RemoteConfig internal constructor(
    internal val crashTrackerConfig: CrashTrackerConfig,
    public val syncInterval: Long,
) {
    internal companion object {
        /**
         * 86,400,000 ms. The default caches crash data for 7 days (604,800,000 ms) and syncs
         * daily.
         */
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        /**
         * A new object on every call.
         */
        internal fun defaultConfig(): RemoteConfig =
            RemoteConfig(CrashTrackerConfig(status = true, cacheDuration = 7 * DAY_MS), syncInterval = DAY_MS)
    }
}
