/*
 * Shared helpers for lenient JSON decoding and for locale-independent case folding of strings.
 */
package com.moengage.condition.evaluator.internal

import java.util.Locale
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Builds a new Json instance on each call. With explicitNulls off, absent nullable fields decode
 * as null.
 */
internal fun <T> decodeJsonElement(serializer: DeserializationStrategy<T>, value: JsonElement): T {
    return Json {
        isLenient = true
        explicitNulls = false
    }.decodeFromJsonElement(serializer, value)
}

internal fun getCaseSensitiveValue(value: String, caseSensitive: Boolean): String {
    return if (caseSensitive) {
        value
    } else {
        value.lowercase(Locale.ROOT)
    }
}
