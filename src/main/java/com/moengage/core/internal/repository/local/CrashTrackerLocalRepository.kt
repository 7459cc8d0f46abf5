/*
 * Declares the storage contract for crash reports. Pending crashes are saved, read back with a
 * limit, and deleted by entity or all at once. Uploaded crashes are recorded, checked, and cleared
 * either in full or by expiry against a time the caller supplies.
 */
package com.moengage.core.internal.repository.local

import com.moengage.core.internal.model.crashtracker.CrashData
import com.moengage.core.internal.model.database.entity.CrashDataEntity
import com.moengage.core.internal.model.database.entity.SyncedCrashEntity

/**
 * Storage of crashes waiting for upload and of the hashes of uploaded ones.
 */
internal interface CrashTrackerLocalRepository {

    fun getCrashData(limit: Int): List<CrashData>

    fun saveCrashData(crashDataEntity: CrashDataEntity): Boolean

    fun deleteCrashData(crashDataEntities: List<CrashDataEntity>): Int

    fun deleteAllCrashData(): Boolean

    fun saveSyncedCrashData(syncedCrashEntity: SyncedCrashEntity): Boolean

    fun deleteAllSyncedCrashes(): Boolean

    fun deleteExpiredSyncedCrashes(currentTime: Long): Boolean

    fun isCrashDataSaved(crashStackTrace: String): Boolean

    fun isCrashSynced(crashHash: String): Boolean
}
