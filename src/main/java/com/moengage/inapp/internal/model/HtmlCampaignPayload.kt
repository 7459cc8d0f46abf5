package com.moengage.inapp.internal.model

/**
 * A campaign shown as an HTML page.
 */
open class HtmlCampaignPayload(
    campaignId: String,
    templateType: String,
    val htmlPayload: String
) : CampaignPayload(campaignId, templateType)
