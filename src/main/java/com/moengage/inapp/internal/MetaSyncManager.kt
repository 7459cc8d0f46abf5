/*
 * Keeps in-app campaign metadata in sync with the server for one SDK instance, one request at a
 * time. The public syncMeta either checks whether a sync is due, reading the current user's
 * identities if so, or, for an IMMEDIATE request carrying a user state, compares that state's uid
 * and identities with the last synced ones. Both paths end in the private syncMeta, which fetches
 * campaign meta, refreshes the repository, records the outcome and then drains queued IMMEDIATE
 * requests in order. The resulting flags back isMetaSyncSuccessful and hasMetaSyncFailed.
 */
package com.moengage.inapp.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.data.getIdentityJson
import com.moengage.core.internal.data.mapUserIdentifiersJson
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.serializers.toJsonObject
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentSeconds
import com.moengage.inapp.internal.model.SyncType
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper
import kotlinx.serialization.json.JsonObject

internal class MetaSyncManager(private val sdkInstance: SdkInstance) {

    /**
     * Monitor for the public syncMeta; JVM monitors are reentrant, so the nested calls back into
     * syncMeta on the same thread do not deadlock.
     */
    private val metaSyncLock = Any()
    /**
     * FIFO queue of user states that arrived while isSyncInProgress was true; triggerPendingSync
     * takes them from index 0.
     */
    private val pendingImmediateSyncs = ArrayList<UserStateData>()
    internal var hasMetaSyncCompleted = false
    private var isMetaSyncSuccessful = false
    /**
     * Starts as an empty map but resetMetaSyncStatus sets it to null, so the two starting points
     * compare differently in shouldTriggerImmediateSync.
     */
    private var previouslySyncedUserIdentity: Map<String, String>? = emptyMap()
    private var previouslySyncedUID: String? = null
    private var isSyncInProgress = false
    private var lastSyncedTestInAppMeta: TestInAppMeta? = null

    private val tag = "InApp_9.4.0_MetaSyncManager"

    private fun triggerPendingSync(
        context: Context,
        syncType: SyncType,
        onSuccess: (Context) -> Unit,
        onFailed: (Context) -> Unit
    ) {
        try {
            sdkInstance.logger.log {
                "$tag triggerPendingSync(): pendingImmediateSyncs: " +
                        "${pendingImmediateSyncs.size}"
            }
            if (pendingImmediateSyncs.isEmpty().not()) {
                // Each caller passes IMMEDIATE, so the popped non-null state goes through the
                // identity comparison again.
                syncMeta(context, syncType, pendingImmediateSyncs.removeAt(0), onSuccess, onFailed)
                return
            }
            // Runs only when the queue is empty, including after an unchanged-identity skip, so
            // hasMetaSyncCompleted can turn true with no network call while isMetaSyncSuccessful
            // keeps its old value.
            isSyncInProgress = false
            hasMetaSyncCompleted = true
        } catch (t: Throwable) {
            // Errors from a nested sync are logged and swallowed here, and neither callback is
            // invoked for them.
            sdkInstance.logger.log(1, t) { "$tag triggerPendingSync(): " }
        }
    }

    private fun fetchUserIdentitiesAndSyncMeta(
        context: Context,
        onMetaSyncSuccess: (Context) -> Unit,
        onMetaSyncFailed: (Context) -> Unit
    ) {
        sdkInstance.logger.log(4) { "$tag fetchUserIdentitiesAndSyncMeta():" }
        // The identities are recorded before the request, so they stay stored even if the request
        // fails.
        previouslySyncedUserIdentity = CoreInternalHelper.getUserIdentities(context, sdkInstance)
        previouslySyncedUID = CoreInternalHelper.getUserUniqueId(context, sdkInstance)
        sdkInstance.logger.log(4) {
            "$tag fetchUserIdentitiesAndSyncMeta(): user identity: " +
                    "$previouslySyncedUserIdentity, uid: $previouslySyncedUID"
        }
        syncMeta(
            context, getIdentityJson(previouslySyncedUID, previouslySyncedUserIdentity, null),
            onMetaSyncSuccess, onMetaSyncFailed
        )
    }

    private fun onMetaSyncCompleted() {
        isSyncInProgress = false
        hasMetaSyncCompleted = true
    }

    /**
     * Together with isMetaSyncSuccessful this gives three states: before completion both report
     * false.
     */
    internal val hasMetaSyncFailed: Boolean
        get() = hasMetaSyncCompleted && !isMetaSyncSuccessful

    internal fun isMetaSyncSuccessful(): Boolean {
        return hasMetaSyncCompleted && isMetaSyncSuccessful
    }

    internal fun isSyncRequired(
        lastSyncTime: Long,
        currentTime: Long,
        apiSyncInterval: Long,
        isPreviousSyncSuccessful: Boolean,
        testInAppMeta: TestInAppMeta?
    ): Boolean {
        sdkInstance.logger.log(4) { "$tag isServerSyncRequired(): " }
        // Example: lastSyncTime 1000 and apiSyncInterval 900 give 1900; at currentTime 2000 a sync
        // is due, at 1900 it is not, since the test is strict. A failed or reset previous sync, or
        // any change in the test meta, forces a sync regardless.
        return isPreviousSyncSuccessful.not() ||
            ((lastSyncTime + apiSyncInterval) < currentTime) ||
            (lastSyncedTestInAppMeta != testInAppMeta)
    }

    /**
     * The pending queue and lastSyncedTestInAppMeta are left as they are; clearing the flags makes
     * the next interval check require a sync.
     */
    internal fun resetMetaSyncStatus() {
        sdkInstance.logger.log { "$tag resetMetaSyncStatus() : Reset InApp Meta sync status" }
        hasMetaSyncCompleted = false
        isMetaSyncSuccessful = false
        previouslySyncedUID = null
        previouslySyncedUserIdentity = null
    }

    internal fun shouldTriggerImmediateSync(
        previouslySyncedUID: String?,
        previouslySyncedUserIdentity: Map<String, String>?,
        activeUserState: UserStateData?
    ): Boolean {
        val currentSyncIdentity = activeUserState?.data?.getMap<String, String>("identities")
        val currentSyncedUID = activeUserState?.data?.getString("uid")
        // Both values come from the state's data under "uid" and "identities"; a null state yields
        // nulls, which match only when both previous values are null too.
        return currentSyncedUID != previouslySyncedUID ||
            currentSyncIdentity != previouslySyncedUserIdentity
    }

    fun syncMeta(
        context: Context,
        syncType: SyncType,
        activeUserState: UserStateData? = null,
        onMetaSyncSuccess: (Context) -> Unit,
        onMetaSyncFailed: (Context) -> Unit
    ) {
        synchronized(metaSyncLock) {
            sdkInstance.logger.log { "$tag syncMeta() : $activeUserState, syncType: $syncType" }
            // An IMMEDIATE call with a null state falls through to the interval-based branch.
            if (syncType == SyncType.IMMEDIATE && activeUserState != null) {
                if (isSyncInProgress) {
                    sdkInstance.logger.log(4) {
                        "$tag syncMeta(): Sync already in progress, adding to pendingImmediateSyncs"
                    }
                    // The request is deferred rather than dropped; the running sync picks it up
                    // from its finally block.
                    pendingImmediateSyncs.add(activeUserState)
                    sdkInstance.logger.log(4) {
                        "$tag syncMeta(): pendingImmediateSyncs: ${pendingImmediateSyncs.size}"
                    }
                    return
                }
                if (shouldTriggerImmediateSync(
                        previouslySyncedUID, previouslySyncedUserIdentity, activeUserState
                    ).not()
                ) {
                    sdkInstance.logger.log(4) {
                        "$tag syncMeta(): user identifiers are unchanged, cancelling sync with $syncType"
                    }
                    triggerPendingSync(context, syncType, onMetaSyncSuccess, onMetaSyncFailed)
                } else {
                    // Unlike fetchUserIdentitiesAndSyncMeta, this path leaves previouslySyncedUID
                    // and previouslySyncedUserIdentity unchanged.
                    syncMeta(
                        context, mapUserIdentifiersJson(activeUserState), onMetaSyncSuccess,
                        onMetaSyncFailed
                    )
                }
            } else {
                sdkInstance.logger.log { "$tag syncMeta() : will try syncing meta" }
                val inAppRepository =
                    InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                val testInAppMeta = inAppRepository.getTestInAppMetaData()
                val syncRequired = isSyncRequired(
                    inAppRepository.getLastSyncTime(),
                    currentSeconds(),
                    inAppRepository.getApiSyncInterval(),
                    isMetaSyncSuccessful(),
                    testInAppMeta
                )

                // When no sync is due, neither callback runs and no state changes.
                if (syncRequired) {
                    fetchUserIdentitiesAndSyncMeta(context, onMetaSyncSuccess, onMetaSyncFailed)
                }
            }
        }
    }

    private fun syncMeta(
        context: Context,
        identifiers: JsonObject,
        onMetaSyncSuccess: (Context) -> Unit,
        onMetaSyncFailed: (Context) -> Unit
    ) {
        try {
            sdkInstance.logger.log {
                "$tag syncMeta() :  identifiers: $identifiers "
            }
            // Set before the request so IMMEDIATE calls arriving meanwhile are queued;
            // onMetaSyncCompleted clears it on every outcome.
            isSyncInProgress = true

            val inAppRepository =
                InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val lastSyncedTestInAppMeta = inAppRepository.getTestInAppMetaData()
            inAppRepository.fetchInAppCampaignMeta(
                platform = CoreUtils.getDeviceType(context),
                isPushOptedIn = CoreUtils.isNotificationEnabled(context),
                inSessionAttributes = CoreInternalHelper.getInSessionAttributes(
                    context,
                    sdkInstance
                ).toJsonObject(),
                identifiers = identifiers,
                testInAppMeta = lastSyncedTestInAppMeta
            )

            // Reached only if the fetch returned without throwing; any exception skips the
            // cleanup, cache refresh and handler notice.
            inAppRepository.deleteExpiredCampaigns()
            inAppRepository.updateCache()
            InAppInstanceProvider.getTriggeredInAppHandlerInstance(context, sdkInstance)
                .onMetaSyncCompleted()
            // Set before onMetaSyncCompleted and the callback so onMetaSyncSuccess already sees
            // isMetaSyncSuccessful() as true.
            isMetaSyncSuccessful = true
            onMetaSyncCompleted()
            // The field is updated only after success, so after a failure isSyncRequired still
            // compares against the meta of the last successful sync.
            this.lastSyncedTestInAppMeta = lastSyncedTestInAppMeta
            onMetaSyncSuccess(context)
        } catch (exception: NetworkRequestFailedException) {
            sdkInstance.logger.log(1, exception) { "$tag syncMeta() : Meta Sync API Failed" }
            TestInAppEventHelper.trackTestInAppEvent(
                sdkInstance = sdkInstance,
                data = TestInAppEventTrackingData(
                    eventName = "TEST_INAPP_META_SYNC_FAIL",
                    messageMeta = getCurrentState(sdkInstance)
                )
            )
            isMetaSyncSuccessful = false
            onMetaSyncCompleted()
            onMetaSyncFailed(context)
        } catch (exception: NetworkRequestDisabledException) {
            sdkInstance.logger.log(1) { "$tag syncMeta() : Account or SDK Disabled." }
            isMetaSyncSuccessful = false
            onMetaSyncCompleted()
            onMetaSyncFailed(context)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag syncMeta() : " }
            isMetaSyncSuccessful = false
            onMetaSyncCompleted()
            onMetaSyncFailed(context)
        } finally {
            // Runs after success and after each failure, so one queued request is processed per
            // finished sync until the queue is empty.
            triggerPendingSync(context, SyncType.IMMEDIATE, onMetaSyncSuccess, onMetaSyncFailed)
        }
    }
}
