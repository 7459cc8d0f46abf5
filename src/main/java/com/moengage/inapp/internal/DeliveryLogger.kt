/*
 * Records, per reason, each time a campaign reaches a delivery outcome. Each entry is a UTC
 * timestamp with the campaign id, appended to a shared CampaignStats.
 */
package com.moengage.inapp.internal

import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.stats.CampaignStats
import com.moengage.inapp.internal.model.stats.InAppStatEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Collects delivery stats of campaigns, keyed by reason.
 */
internal class DeliveryLogger(private val sdkInstance: SdkInstance) {

    private val tag = "InApp_9.4.0_DeliveryLogger"

    val stats = CampaignStats()

    @Synchronized
    fun updateStatForCampaign(payload: CampaignPayload, reason: String) {
        sdkInstance.logger.log { "$tag updateStatForCampaign() : ${payload.campaignId} $reason" }
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. The Z is a
        // literal, which is valid because the zone is set to UTC.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        stats.reasons.getOrPut(reason) { ArrayList() }
            .add(InAppStatEvent(format.format(Date()), listOf(payload.campaignId)))
    }
}
