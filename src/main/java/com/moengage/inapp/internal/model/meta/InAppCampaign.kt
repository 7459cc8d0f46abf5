package com.moengage.inapp.internal.model.meta

import com.moengage.inapp.internal.model.CampaignPayload

/**
 * A synced campaign: its id, its expiry in seconds since the epoch and its payload.
 */
class InAppCampaign(val campaignId: String, val expiry: Long, val payload: CampaignPayload)
