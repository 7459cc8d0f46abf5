/*
 * Stores crash records in the CRASH_DATA table and records of synced crashes in SYNCED_CRASHES,
 * using the DbAdapter from the given DataAccessor. MarshallingHelper converts between cursor rows
 * or ContentValues and the crash entities. Every method catches any Throwable, logs it at error
 * level and returns a neutral value (an empty list, false, or the count so far) instead of
 * throwing. The existence checks report only whether a matching row is present. Expiry of synced
 * rows is measured from a time the caller supplies, minus the cache duration in the remote crash
 * tracker config.
 */
package com.moengage.core.internal.repository.local

import android.content.Context
import android.database.Cursor
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.crashtracker.CrashData
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause
import com.moengage.core.internal.model.database.entity.CrashDataEntity
import com.moengage.core.internal.model.database.entity.SyncedCrashEntity
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.contract.CRASH_DATA_PROJECTION
import com.moengage.core.internal.storage.database.contract.SYNCED_CRASHES_PROJECTION

internal class CrashTrackerLocalRepositoryImpl(
    context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) : CrashTrackerLocalRepository {

    private val tag = "Core_CrashTrackerLocalRepositoryImpl"

    /**
     * Built once per repository from the same context and SDK instance, and used for all row and
     * entity conversions below.
     */
    private val marshallingHelper = MarshallingHelper(context, sdkInstance)

    private val dbAdapter: DbAdapter = dataAccessor.dbAdapter

    /**
     * Reads at most limit rows, oldest first by crash_time, turns each row into a CrashDataEntity,
     * then maps it to CrashData with id, trace, time and crashId. A null cursor or one with no
     * rows gives an empty list.
     */
    override fun getCrashData(limit: Int): List<CrashData> {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log(
                message = { "$tag getCrashData(): " }
            )
            cursor = dbAdapter.query(
                "CRASH_DATA", QueryParams(
                    CRASH_DATA_PROJECTION, null, null, null,
                    "crash_time ASC", limit
                )
            )
            // moveToFirst must run before the do-while so the first row is read; the loop then
            // advances until moveToNext returns false.
            return if (cursor != null && cursor.moveToFirst()) {
                buildList<CrashDataEntity> {
                    do {
                        add(marshallingHelper.crashDataEntityFromCursor(cursor))
                    } while (cursor.moveToNext())
                }.map {
                    CrashData(it.id, it.trace, it.time, it.crashId)
                }
            } else {
                sdkInstance.logger.log(
                    message = { "$tag getCrashData(): Empty Cursor" }
                )
                emptyList()
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                throwable,
                message = { "$tag getDataPoints(): " }
            )
        } finally {
            // Runs on every path, including the return inside try, so the cursor is always
            // released.
            cursor?.close()
        }
        // Reached only when the query or the conversion threw.
        return emptyList()
    }

    override fun saveCrashData(crashDataEntity: CrashDataEntity): Boolean {
        return try {
            sdkInstance.logger.log(
                message = { "$tag saveCrashData(): " })
            // insert returns -1 on failure, so any other row id counts as saved.
            dbAdapter.insert(
                "CRASH_DATA",
                marshallingHelper.contentValuesFromCrashDataEntity(crashDataEntity)
            ) != -1L
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                throwable,
                message = { "$tag saveCrashData(): " })
            false
        }
    }

    /**
     * Deletes one row per entity, matched by _id, and adds up the rows affected. A -1 from delete
     * is skipped rather than added. If an exception stops the loop, the count gathered so far is
     * returned. For example, if three entities are given and the second delete throws, only the
     * first delete's rows are counted.
     */
    override fun deleteCrashData(crashDataEntities: List<CrashDataEntity>): Int {
        var count = 0
        return try {
            sdkInstance.logger.log(
                message = { "$tag deleteCrashData(): " })
            for (crashData in crashDataEntities) {
                val deletedRows = dbAdapter.delete(
                    "CRASH_DATA",
                    WhereClause("_id = ?",
                        arrayOf(crashData.id.toString())
                    )
                )
                if (deletedRows != -1) {
                    count += deletedRows
                }
            }
            count
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                throwable,
                message = { "$tag deleteCrashData(): " })
            count
        }
    }

    override fun deleteAllCrashData(): Boolean {
        return try {
            sdkInstance.logger.log(
                message = { "$tag deleteAllCrashData(): " })
            val count = dbAdapter.deleteAll("CRASH_DATA")
            // Only -1 means failure; deleting zero rows from an empty table still returns true.
            count != -1
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                throwable,
                message = { "$tag deleteAllCrashData(): " })
            false
        }
    }

    override fun saveSyncedCrashData(syncedCrashEntity: SyncedCrashEntity): Boolean {
        return try {
            sdkInstance.logger.log(
                message = { "$tag storeSyncedCrashData(): " })
            dbAdapter.insert(
                "SYNCED_CRASHES",
                marshallingHelper.contentValuesFromSyncedCrashEntity(syncedCrashEntity)
            ) != -1L
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                throwable,
                message = { "$tag storeSyncedCrashData(): " })
            false
        }
    }

    override fun deleteAllSyncedCrashes(): Boolean {
        return try {
            sdkInstance.logger.log(
                message = { "$tag deleteAllSyncedCrashes(): " })
            val deletedCount = dbAdapter.deleteAll("SYNCED_CRASHES")
            deletedCount != -1
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                throwable,
                message = { "$tag deleteAllSyncedCrashes(): " }
            )
            false
        }
    }

    /**
     * For example, currentTime 10000 and cacheDuration 3000 give expiryTime 7000, so every synced
     * row with synced_time at or below 7000 is removed. Both values must use the same time unit.
     */
    override fun deleteExpiredSyncedCrashes(currentTime: Long): Boolean {
        return try {
            sdkInstance.logger.log(
                message = { "$tag deleteExpiredSyncedCrashes(): " })
            val expiryTime =
                currentTime - sdkInstance.remoteConfig.crashTrackerConfig.cacheDuration
            val whereClause = WhereClause(
                "synced_time"
                    .plus(" <= ? "),
                arrayOf(expiryTime.toString())
            )
            val result = dataAccessor.dbAdapter.delete(
                "SYNCED_CRASHES",
                whereClause
            )
            // Returns true even when no rows matched; only -1 reports failure.
            return result != -1
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                throwable,
                message = { "$tag deleteExpiredSyncedCrashes(): " }
            )
            false
        }
    }

    /**
     * Needs an exact match on the full trace text. Only the row count is checked, so no row is
     * read.
     */
    override fun isCrashDataSaved(crashStackTrace: String): Boolean {
        var cursor: Cursor? = null
        return try {
            sdkInstance.logger.log(
                message = { tag + " isCrashDataSaved() : " }
            )
            cursor = dbAdapter.query(
                "CRASH_DATA", QueryParams(
                    CRASH_DATA_PROJECTION,
                    WhereClause("trace = ?",
                        arrayOf(crashStackTrace))
                )
            )

            cursor != null && cursor.count != 0
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                throwable,
                message = { "$tag isCrashDataSaved(): " })
            false
        } finally {
            cursor?.close()
        }

    }

    /**
     * Compares the given hash with the trace column of SYNCED_CRASHES and returns true when at
     * least one row matches.
     */
    override fun isCrashSynced(crashHash: String): Boolean {
        var cursor: Cursor? = null
        return try {
            sdkInstance.logger.log(
                message = { tag + " isCrashSynced() : " }
            )
            cursor = dbAdapter.query(
                "SYNCED_CRASHES", QueryParams(
                    SYNCED_CRASHES_PROJECTION,
                    WhereClause("trace = ?",
                        arrayOf(crashHash.toString()))
                )
            )
            cursor != null && cursor.count != 0
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                throwable,
                message = { "$tag isCrashSynced(): " })
            false
        } finally {
            cursor?.close()
        }
    }
}
