/*
 * Fronts one instance's storage. Crash records go through CrashTrackerLocalRepositoryImpl on a
 * DbAdapter for this instance, logs go to LogSyncApi with the instance id, and partner ids go into
 * the instance's SharedPreferences file. Traces saved by saveCrashTrace come back from
 * getCrashData as CrashData items. saveSyncedCrashData stores each trace's hash, and
 * deleteSyncedCrashes deletes the rows.
 */
package com.moengage.core.internal.repository

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.crashtracker.CrashData
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.model.database.entity.CrashDataEntity
import com.moengage.core.internal.model.database.entity.SyncedCrashEntity
import com.moengage.core.internal.model.logging.RemoteLog
import com.moengage.core.internal.repository.local.CrashTrackerLocalRepositoryImpl
import com.moengage.core.internal.repository.remote.LogSyncApi
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.internal.utils.getSha256ForString
import com.moengage.core.model.IntegrationPartner
import java.util.UUID

/**
 * An instance's data: crash records in its database, logs sent to the backend and the partner ids
 * in its preferences.
 */
internal class CoreRepository(private val context: Context, private val sdkInstance: SdkInstance) {

    /**
     * The database adapter is made once per repository, and CoreInstanceProvider keeps one
     * repository per instance id.
     */
    private val crashRepository =
        CrashTrackerLocalRepositoryImpl(context, DataAccessor(DbAdapter(context, sdkInstance)), sdkInstance)

    /**
     * This takes a hash, while isCrashDataSaved takes the raw trace, matching what the synced and
     * raw crash tables store.
     */
    fun isCrashSynced(hash: String): Boolean = crashRepository.isCrashSynced(hash)

    fun isCrashDataSaved(trace: String): Boolean = crashRepository.isCrashDataSaved(trace)

    fun saveCrashTrace(throwable: Throwable) {
        // Id -1 marks a row not yet inserted. The crash id is a fresh random UUID, so saving the
        // same throwable twice gives two rows with different crash ids.
        crashRepository.saveCrashData(
            CrashDataEntity(-1, throwable.stackTraceToString(), currentMillis(), UUID.randomUUID().toString())
        )
    }

    fun getCrashData(limit: Int): List<CrashData> = crashRepository.getCrashData(limit)

    fun syncLogs(logs: List<RemoteLog>): Boolean =
        LogSyncApi.syncLogs(context, sdkInstance.instanceMeta.instanceId, logs)

    /**
     * Keeps the SHA-256 of each trace, which is what the crash handler looks up.
     */
    fun saveSyncedCrashData(crashes: List<CrashData>) {
        val now = currentMillis()
        // Every hash gets the one timestamp taken before the loop; each crash is saved separately,
        // and an empty list writes nothing.
        crashes.forEach { crashRepository.saveSyncedCrashData(SyncedCrashEntity(-1, getSha256ForString(it.trace), now)) }
    }

    fun deleteSyncedCrashes(crashes: List<CrashData>) {
        // Rebuilds each entity field for field from CrashData, keeping the row id that
        // getCrashData read.
        crashRepository.deleteCrashData(crashes.map { CrashDataEntity(it.id, it.trace, it.time, it.crashId) })
    }

    fun storePartnerIntegrationUniqueId(partner: IntegrationPartner, id: String) {
        // Uses the same preferences file as CoreInternalHelper. The key is "partner_" plus the
        // partner's value, so each partner keeps one id and a new id replaces the old one.
        context.getSharedPreferences(preferenceName(sdkInstance), Context.MODE_PRIVATE).edit()
            .putString("partner_${partner.value}", id).apply()
    }

    internal companion object {
        /**
         * The file name contains the instance id, so each instance's preferences are kept apart.
         */
        internal fun preferenceName(sdkInstance: SdkInstance) = "moengage_core_${sdkInstance.instanceMeta.instanceId}"
    }
}
