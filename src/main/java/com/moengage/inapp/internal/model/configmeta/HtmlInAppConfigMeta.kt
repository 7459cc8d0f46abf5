package com.moengage.inapp.internal.model.configmeta

import com.moengage.inapp.internal.model.HtmlCampaignPayload

/**
 * Config meta of a shown HTML campaign.
 */
open class HtmlInAppConfigMeta(
    instanceId: String,
    open val campaignPayload: HtmlCampaignPayload,
    val version: Int
) : InAppConfigMeta(instanceId, campaignPayload.campaignId)
