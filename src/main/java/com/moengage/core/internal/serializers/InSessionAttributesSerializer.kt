/*
 * Encodes the attributes with their generated serializer and the default Json instance; jsonObject
 * throws unless the result is an object.
 */
package com.moengage.core.internal.serializers

import com.moengage.core.internal.model.InSessionAttributes
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal fun InSessionAttributes.toJsonObject(): JsonObject =
    Json.encodeToJsonElement(InSessionAttributes.serializer(), this).jsonObject
