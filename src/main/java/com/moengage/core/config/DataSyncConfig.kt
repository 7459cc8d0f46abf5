/*
 * Holds serializable settings for periodic and background data sync. Callers can pass all three
 * values, leave out the interval, or take the preset values from defaultConfig.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

/**
 * The Config class contains configuration related to the periodic data sync.
 */
@Serializable
data class DataSyncConfig(
    val isPeriodicSyncEnabled: Boolean,
    val periodicSyncInterval: Long,
    val isBackgroundSyncEnabled: Boolean
) {

    /**
     * Leaving out the interval sets it to -1L, the same value defaultConfig uses.
     */
    constructor(
        isPeriodicSyncEnabled: Boolean,
        isBackgroundSyncEnabled: Boolean
    ) : this(
        isPeriodicSyncEnabled = isPeriodicSyncEnabled,
        periodicSyncInterval = -1L,
        isBackgroundSyncEnabled = isBackgroundSyncEnabled
    )

    companion object {

        @JvmStatic
        fun defaultConfig(): DataSyncConfig {
            return DataSyncConfig(
                isPeriodicSyncEnabled = true,
                periodicSyncInterval = -1L,
                isBackgroundSyncEnabled = true
            )
        }
    }
}
