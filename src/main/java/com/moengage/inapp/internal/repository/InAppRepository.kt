/*
 * Fetches campaign meta through the API into a private list, removes expired campaigns from it and
 * publishes a copy to the shared cache. A fetch reaches cache readers only once updateCache copies
 * the list. Each access to the list locks it, while the sync interval and sync time are plain
 * fields.
 */
package com.moengage.inapp.internal.repository

import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import com.moengage.core.internal.model.DeviceType
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentSeconds
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta
import com.moengage.inapp.internal.repository.remote.InAppMetaApi
import kotlinx.serialization.json.JsonObject

/**
 * Campaign meta of one SDK instance, fetched from the meta server and kept in memory.
 */
internal class InAppRepository(
    private val sdkInstance: SdkInstance,
    private val cache: InAppCache,
    private val api: InAppMetaApi
) {
    private val tag = "InApp_9.4.0_InAppRepository"
    private val campaigns = ArrayList<InAppCampaign>()
    /**
     * Set from currentSeconds() after a fetch that did not throw; 0 until then.
     */
    private var lastSyncTime = 0L
    private var apiSyncInterval = DEFAULT_SYNC_INTERVAL

    fun getTestInAppMetaData(): TestInAppMeta? = cache.testInAppMeta

    fun getLastSyncTime(): Long = lastSyncTime

    fun getApiSyncInterval(): Long = apiSyncInterval

    @Throws(NetworkRequestFailedException::class, NetworkRequestDisabledException::class)
    fun fetchInAppCampaignMeta(
        platform: DeviceType,
        isPushOptedIn: Boolean,
        inSessionAttributes: JsonObject,
        identifiers: JsonObject,
        testInAppMeta: TestInAppMeta?
    ) {
        // If this throws, the campaigns, the interval and the sync time all stay as they were.
        val response = api.fetchMeta(platform, isPushOptedIn, inSessionAttributes, identifiers, testInAppMeta)
        // Clearing and refilling happen under one lock, so no other locked reader sees the list
        // half-replaced.
        synchronized(campaigns) {
            campaigns.clear()
            campaigns.addAll(response.campaigns)
        }
        // A response without an interval falls back to DEFAULT_SYNC_INTERVAL (900), not to the
        // previous interval.
        apiSyncInterval = response.syncInterval ?: DEFAULT_SYNC_INTERVAL
        lastSyncTime = currentSeconds()
        sdkInstance.logger.log { "$tag fetchInAppCampaignMeta() : ${response.campaigns.size} campaigns" }
    }

    fun deleteExpiredCampaigns() {
        val now = currentSeconds()
        // A campaign expiring exactly now is kept: with now 100, expiry 100 stays and expiry 99
        // goes.
        synchronized(campaigns) { campaigns.removeAll { it.expiry < now } }
    }

    fun updateCache() {
        // Publishes a copy, so later changes to the private list reach cache readers only on the
        // next call.
        cache.activeCampaigns = synchronized(campaigns) { campaigns.toList() }
    }

    private companion object {
        const val DEFAULT_SYNC_INTERVAL = 900L
    }
}
