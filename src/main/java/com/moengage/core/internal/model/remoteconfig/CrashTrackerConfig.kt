/*
 * Plain value holder for a crash-tracker config: a boolean status and a cache duration.
 */
package com.moengage.core.internal.model.remoteconfig

internal data class CrashTrackerConfig(
    val status: Boolean,
    val cacheDuration: Long,
)
