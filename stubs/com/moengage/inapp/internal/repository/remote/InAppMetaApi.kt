// Stand-in for the in-app meta server: answers from campaign data held on this machine, the
// JSON file named by the system property "moengage.inapp.meta" or the environment variable
// MOENGAGE_INAPP_META, else the class-path file moengage/inapp_meta.json (no campaigns). Tests
// may set [InAppMetaApi.answer] instead, which may throw the network exceptions. Every request
// is recorded in [InAppMetaApi.requests].
package com.moengage.inapp.internal.repository.remote

import com.moengage.core.internal.model.DeviceType
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.internal.model.style.HtmlNudgeStyle
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta
import com.moengage.inapp.model.enums.InAppPosition
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

internal data class InAppMetaRequest(
    val platform: DeviceType,
    val isPushOptedIn: Boolean,
    val inSessionAttributes: JsonObject,
    val identifiers: JsonObject,
    val testInAppMeta: TestInAppMeta?
)

internal class InAppMetaResponse(val campaigns: List<InAppCampaign>, val syncInterval: Long?)

internal class InAppMetaApi {

    /**
     * Unlike the server call, nothing leaves the device. The request is appended to requests, then
     * answered by the answer hook if one is set. Otherwise the data file answers, whatever the
     * request holds. A malformed file, or a campaign without campaign_id or html, throws instead
     * of giving a response.
     */
    fun fetchMeta(
        platform: DeviceType,
        isPushOptedIn: Boolean,
        inSessionAttributes: JsonObject,
        identifiers: JsonObject,
        testInAppMeta: TestInAppMeta?
    ): InAppMetaResponse {
        val request = InAppMetaRequest(platform, isPushOptedIn, inSessionAttributes, identifiers, testInAppMeta)
        synchronized(requests) { requests.add(request) }
        answer?.let { return it(request) }
        return parse(readData())
    }

    private fun readData(): String {
        val path = System.getProperty("moengage.inapp.meta") ?: System.getenv("MOENGAGE_INAPP_META")
        if (path != null) return File(path).readText()
        val stream = InAppMetaApi::class.java.classLoader?.getResourceAsStream("moengage/inapp_meta.json")
        return stream?.bufferedReader()?.use { it.readText() } ?: "{}"
    }

    private fun parse(text: String): InAppMetaResponse {
        val root = Json.parseToJsonElement(text).jsonObject
        val campaigns = root["campaigns"]?.jsonArray?.map { element ->
            val campaign = element.jsonObject
            val id = campaign.getValue("campaign_id").jsonPrimitive.content
            val templateType = campaign["template_type"]?.jsonPrimitive?.content ?: "POP_UP"
            val html = campaign.getValue("html").jsonPrimitive.content
            val margin = campaign["margin"]?.jsonArray?.map { it.jsonPrimitive.double }
                ?.let { Margin(it[0], it[1], it[2], it[3]) }
            val nudge = campaign["nudge"]?.jsonObject
            val payload = if (nudge == null) {
                HtmlCampaignPayload(id, templateType, html, margin)
            } else {
                HtmlNudgeCampaignPayload(
                    id, templateType, html,
                    nudge.getValue("container_id").jsonPrimitive.int,
                    HtmlNudgeStyle(
                        nudge.getValue("width").jsonPrimitive.double,
                        nudge.getValue("height").jsonPrimitive.double,
                        margin ?: Margin(0.0, 0.0, 0.0, 0.0)
                    ),
                    InAppPosition.valueOf(nudge.getValue("position").jsonPrimitive.content)
                )
            }
            InAppCampaign(id, campaign["expiry"]?.jsonPrimitive?.long ?: Long.MAX_VALUE, payload)
        } ?: emptyList()
        return InAppMetaResponse(campaigns, root["sync_interval"]?.jsonPrimitive?.long)
    }

    companion object {
        /** When set, answers instead of the data file (tests). */
        @Volatile
        var answer: ((InAppMetaRequest) -> InAppMetaResponse)? = null

        val requests = ArrayList<InAppMetaRequest>()
    }
}
