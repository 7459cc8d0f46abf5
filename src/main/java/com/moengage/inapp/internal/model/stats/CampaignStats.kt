/*
 * Groups in-app stat events by reason key, serialized through a custom serializer.
 */
package com.moengage.inapp.internal.model.stats

import com.moengage.inapp.internal.serializers.CampaignStatsSerializer
import kotlinx.serialization.Serializable

/**
 * LinkedHashMap keeps reasons in insertion order.
 */
@Serializable(with = CampaignStatsSerializer::class)
internal data class CampaignStats(
    val reasons: MutableMap<String, MutableList<InAppStatEvent>> = LinkedHashMap(),
)
