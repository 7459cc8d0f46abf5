package com.moengage.inapp.model

/**
 * One self-handled campaign: its id and the payload the app renders itself.
 */
class SelfHandledCampaignData(
    val campaignId: String,
    val payload: String
)
