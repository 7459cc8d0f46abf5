/*
 * Converts a string-keyed map of arbitrary values into a JsonObject by encoding each value through
 * AnySerializer.
 */
package com.moengage.condition.evaluator.internal

import com.moengage.condition.evaluator.internal.serializer.AnySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal fun Map<String, Any>.toJsonObject(): JsonObject {
    // A map serializer always encodes to a JSON object, so the jsonObject cast below matches what
    // was encoded.
    val json = Json.encodeToJsonElement(MapSerializer(String.serializer(), AnySerializer()), this)
    return json.jsonObject
}
