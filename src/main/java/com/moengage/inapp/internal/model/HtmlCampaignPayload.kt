package com.moengage.inapp.internal.model

/**
 * A campaign shown as an HTML page; [margin] (percent) places a full-screen page inside the screen.
 */
open class HtmlCampaignPayload(
    campaignId: String,
    templateType: String,
    val htmlPayload: String,
    val margin: Margin? = null
) : CampaignPayload(campaignId, templateType)
