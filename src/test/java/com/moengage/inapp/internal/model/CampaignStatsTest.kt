/*
 * Round-trips CampaignStats through kotlinx.serialization JSON. Each reason maps to a list of
 * events, each written with t for its time and cids for its campaign ids.
 */
package com.moengage.inapp.internal.model

import com.moengage.inapp.internal.model.stats.CampaignStats
import com.moengage.inapp.internal.model.stats.InAppStatEvent
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class CampaignStatsTest {

    @Test
    fun deliveryStatsAsJson() {
        // linkedMapOf keeps insertion order; with a single reason, the JSON has exactly one
        // possible form.
        val stats = CampaignStats(
            linkedMapOf("IMP_VDO_LOAD_FLR" to mutableListOf(InAppStatEvent("2024-01-01T10:00:00.000Z", listOf("c1"))))
        )
        val json = Json.encodeToString(CampaignStats.serializer(), stats)
        assertEquals("""{"IMP_VDO_LOAD_FLR":[{"t":"2024-01-01T10:00:00.000Z","cids":["c1"]}]}""", json)
        assertEquals(stats, Json.decodeFromString(CampaignStats.serializer(), json))
        // Mistake: no cids decodes as an empty list; decoded lists and map take additions.
        val decoded = Json.decodeFromString(CampaignStats.serializer(), """{"R":[{"t":"x"}]}""")
        assertEquals(emptyList<String>(), decoded.reasons.getValue("R")[0].campaignIds)
        decoded.reasons.getValue("R").add(InAppStatEvent("y"))
        decoded.reasons["S"] = mutableListOf()
        // The decoded R plus the newly added S make two keys.
        assertEquals(2, decoded.reasons.size)
    }
}
