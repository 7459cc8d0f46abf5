/*
 * Writes arbitrary values through kotlinx.serialization by checking each value's runtime type and
 * calling the matching encoder method. Lists and maps recurse through the built-in list and map
 * serializers, each wrapping a fresh AnySerializer, so nesting of any depth works. deserialize
 * returns null without touching the decoder.
 */
package com.moengage.condition.evaluator.internal.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class AnySerializer : KSerializer<Any?> {
    override fun deserialize(decoder: Decoder): Any? = null

    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("AnySerializer")

    override fun serialize(encoder: Encoder, value: Any?) {
        // Float, Short, Byte, Char, null and every other type fall through to encodeNull, so 1.5f
        // is written as null.
        when (value) {
            is String -> encoder.encodeString(value)
            is Int -> encoder.encodeInt(value)
            is Long -> encoder.encodeLong(value)
            is Double -> encoder.encodeDouble(value)
            is Boolean -> encoder.encodeBoolean(value)
            is List<*> -> {
                // Each element picks its own encoder, so [1, "a", [true]] writes an int, a string
                // and a nested list.
                val listSerializer = ListSerializer(AnySerializer())
                encoder.encodeSerializableValue(listSerializer, value.map { it })
            }

            is Map<*, *> -> {
                val mapSerializer = MapSerializer(String.serializer(), AnySerializer())
                // Keys must be non-null strings
                val map = LinkedHashMap<String, Any?>()
                for ((key, entryValue) in value) {
                    // A non-String key fails this cast and aborts the whole encode.
                    map[key as String] = entryValue
                }
                encoder.encodeSerializableValue(mapSerializer, map)
            }

            else -> encoder.encodeNull()
        }
    }
}
