package com.moengage.core.internal.data.events

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

/**
 * Event attributes as the condition evaluator reads them; a Date becomes its time in ms.
 */
internal fun JSONObject.transformEventAttributesForEvaluationPackage(): JsonObject =
    toJsonElement(this) { JsonPrimitive(it.time) } as JsonObject

/**
 * Like [transformEventAttributesForEvaluationPackage], but a Date becomes an ISO-8601 instant, the
 * form the evaluator's date conditions parse.
 */
internal fun JSONObject.formatEventAttributesForEvaluation(): JsonObject =
    toJsonElement(this) { date ->
        JsonPrimitive(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
        )
    } as JsonObject

/**
 * The date function decides how a Date is written. Objects and arrays are converted recursively,
 * so a nested Date is handled too. Example: Date(0) gives 0 in one form and
 * "1970-01-01T00:00:00.000Z" in the other. Date is matched before Number.
 */
private fun toJsonElement(value: Any?, date: (Date) -> JsonElement): JsonElement = when (value) {
    // JSONObject.NULL, org.json's marker for an explicit null, becomes JsonNull like a missing
    // value.
    null, JSONObject.NULL -> JsonNull
    is JSONObject -> JsonObject(value.keys().asSequence().associateWith { toJsonElement(value.opt(it), date) })
    is JSONArray -> JsonArray((0 until value.length()).map { toJsonElement(value.opt(it), date) })
    is Date -> date(value)
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    else -> JsonPrimitive(value.toString())
}
