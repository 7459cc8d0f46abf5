/*
 * Gathers screen name, contexts, device type and user identifiers on top of a base request.
 */
package com.moengage.inapp.internal.model.network

import kotlinx.serialization.json.JsonObject
import com.moengage.core.internal.model.DeviceType
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.inapp.internal.model.meta.InAppCampaign

/**
 * Campaigns and contexts default to empty; screenName, deviceType and userIdentifiers must be
 * given.
 */
internal class CampaignsRequest(
    baseRequest: BaseRequest,
    val campaigns: List<InAppCampaign> = listOf(),
    val screenName: String,
    val contexts: Set<String> = emptySet(),
    val deviceType: DeviceType,
    val userIdentifiers: JsonObject,
) : BaseRequest(baseRequest)
