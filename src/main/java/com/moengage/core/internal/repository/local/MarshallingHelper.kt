/*
 * Converts between crash table rows and entities. A cursor row becomes a CrashDataEntity by fixed
 * column positions, and each entity becomes ContentValues keyed by column name, ready for
 * insertion.
 */
package com.moengage.core.internal.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.entity.CrashDataEntity
import com.moengage.core.internal.model.database.entity.SyncedCrashEntity

/**
 * Rows to entities and back, by the column order of the projections; an id of -1 is left out so
 * the database assigns one.
 */
internal class MarshallingHelper(private val context: Context, private val sdkInstance: SdkInstance) {

    /**
     * The cursor must sit on a row read with CRASH_DATA_PROJECTION. The trace (column 2) is passed
     * second and the crash id (column 1) last, so the argument order differs from the column
     * order.
     */
    fun crashDataEntityFromCursor(cursor: Cursor): CrashDataEntity =
        CrashDataEntity(cursor.getLong(0), cursor.getString(2), cursor.getLong(3), cursor.getString(1))

    fun contentValuesFromCrashDataEntity(entity: CrashDataEntity): ContentValues = ContentValues().apply {
        if (entity.id != -1L) put("_id", entity.id)
        put("crash_id", entity.crashId)
        put("trace", entity.trace)
        put("crash_time", entity.time)
    }

    /**
     * A synced row stores only the trace and the time it was synced.
     */
    fun contentValuesFromSyncedCrashEntity(entity: SyncedCrashEntity): ContentValues = ContentValues().apply {
        if (entity.id != -1L) put("_id", entity.id)
        put("trace", entity.trace)
        put("synced_time", entity.syncedTime)
    }
}
