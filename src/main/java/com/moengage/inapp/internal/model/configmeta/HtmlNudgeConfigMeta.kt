/*
 * Extends the HTML in-app config meta with an on-screen position for a nudge.
 */
package com.moengage.inapp.internal.model.configmeta

import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.model.enums.InAppPosition

/**
 * Narrows campaignPayload to the nudge payload type.
 */
internal class HtmlNudgeConfigMeta(
    instanceId: String,
    val position: InAppPosition,
    override val campaignPayload: HtmlNudgeCampaignPayload,
    version: Int,
) : HtmlInAppConfigMeta(instanceId, campaignPayload, version)
