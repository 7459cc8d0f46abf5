package com.moengage.inapp.internal.model

import com.moengage.inapp.internal.model.style.HtmlNudgeStyle
import com.moengage.inapp.model.enums.InAppPosition

/**
 * An HTML campaign shown as a nudge in part of the screen.
 */
class HtmlNudgeCampaignPayload(
    campaignId: String,
    templateType: String,
    htmlPayload: String,
    val containerId: Int,
    val htmlNudgeStyle: HtmlNudgeStyle,
    val position: InAppPosition
) : HtmlCampaignPayload(campaignId, templateType, htmlPayload)
