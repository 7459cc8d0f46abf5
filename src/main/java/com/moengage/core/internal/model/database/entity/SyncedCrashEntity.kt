package com.moengage.core.internal.model.database.entity

/**
 * A SYNCED_CRASHES row: the SHA-256 of a synced trace and the sync time in ms; id -1 before
 * insertion.
 */
internal data class SyncedCrashEntity(val id: Long, val trace: String, val syncedTime: Long)
