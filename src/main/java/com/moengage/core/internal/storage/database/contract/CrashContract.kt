package com.moengage.core.internal.storage.database.contract

/**
 * Column order of the crash tables; MarshallingHelper reads cursors by these positions.
 */
internal val CRASH_DATA_PROJECTION = arrayOf("_id", "crash_id", "trace", "crash_time")

/**
 * Positions 0, 1 and 2 are _id, trace and synced_time. Readers index by these positions.
 */
internal val SYNCED_CRASHES_PROJECTION = arrayOf("_id", "trace", "synced_time")
