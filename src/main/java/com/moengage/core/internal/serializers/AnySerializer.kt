/*
 * Lets values of unknown type pass through JSON. serialize picks an encoder call from the runtime
 * type, and deserialize reads the raw JSON primitive and rebuilds a String, Boolean, Long or
 * Double from it.
 */
package com.moengage.core.internal.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Writes strings, numbers and booleans as JSON primitives and any other value as its string.
 */
internal object AnySerializer : KSerializer<Any> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Any", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Any) {
        // Integral types are matched before the general Number case, so they are written without a
        // fraction (12 rather than 12.0). Int, Short and Byte come back from deserialize as Long.
        when (value) {
            is Boolean -> encoder.encodeBoolean(value)
            is Int, is Long, is Short, is Byte -> encoder.encodeLong((value as Number).toLong())
            is Number -> encoder.encodeDouble(value.toDouble())
            else -> encoder.encodeString(value.toString())
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        // Works only with a JSON decoder, and an object or array element throws.
        val primitive = (decoder as JsonDecoder).decodeJsonElement().jsonPrimitive
        if (primitive.isString) return primitive.content
        // Unquoted tokens are tried as boolean, then whole number, then decimal. So 12 gives Long
        // 12, 1.5 gives Double 1.5, and the literal null falls through to its content text.
        return primitive.booleanOrNull ?: primitive.longOrNull ?: primitive.doubleOrNull ?: primitive.content
    }
}
