package com.moengage.inapp.internal.model

/**
 * What every campaign payload carries.
 */
abstract class CampaignPayload(val campaignId: String, val templateType: String)
