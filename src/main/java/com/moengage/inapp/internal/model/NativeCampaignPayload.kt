package com.moengage.inapp.internal.model

import com.moengage.inapp.model.enums.InAppPosition

/**
 * A campaign built from widgets by the native engine.
 */
internal class NativeCampaignPayload(
    campaignId: String,
    templateType: String,
    val position: InAppPosition,
    val primaryContainer: InAppContainer?
) : CampaignPayload(campaignId, templateType)
