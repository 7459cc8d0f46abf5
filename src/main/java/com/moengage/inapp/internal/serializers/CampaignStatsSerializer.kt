/*
 * Converts CampaignStats to and from a map of string keys to lists of InAppStatEvent. Encoding,
 * decoding and the descriptor all use one shared map serializer, so the stats are stored as a
 * plain map with no class wrapper.
 */
package com.moengage.inapp.internal.serializers

import com.moengage.inapp.internal.model.stats.CampaignStats
import com.moengage.inapp.internal.model.stats.InAppStatEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [CampaignStats] class.
 * */
internal object CampaignStatsSerializer : KSerializer<CampaignStats> {

    private val mapSerializer = MapSerializer(String.serializer(), ListSerializer(InAppStatEvent.serializer()))

    override fun deserialize(decoder: Decoder): CampaignStats {
        // The decoded lists and the outer map are copied into mutable collections before they are
        // passed to CampaignStats.
        val reasons = decoder.decodeSerializableValue(mapSerializer).mapValues {
            it.value.toMutableList()
        }.toMutableMap()
        return CampaignStats(reasons)
    }

    /**
     * Formats see this type as a map, because the descriptor is the map's own.
     */
    override val descriptor: SerialDescriptor = mapSerializer.descriptor

    override fun serialize(encoder: Encoder, value: CampaignStats) {
        return encoder.encodeSerializableValue(mapSerializer, value.reasons)
    }
}
