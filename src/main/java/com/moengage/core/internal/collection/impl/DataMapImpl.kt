/*
 * Holds key-value data in an insertion-ordered map behind the Data interface and gives typed reads
 * over it. Each typed getter looks up the raw value, returns null or the caller's default when the
 * key is absent, and throws ClassCastException when the stored value has another type. Writes
 * through put, putAll and remove change the same map that getAll returns, and equals compares
 * against any Data by its getAll contents.
 */
package com.moengage.core.internal.collection.impl

import com.moengage.core.internal.collection.Data
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

internal class DataMapImpl(initialData: Map<String, Any> = mapOf()) : Data {

    private val map: MutableMap<String, Any>

    init {
        // Entries of initialData are copied into a new LinkedHashMap, so later put or remove calls
        // here leave the caller's map unchanged, and iteration follows insertion order.
        map = linkedMapOf()
        map.putAll(initialData)
    }

    /**
     * Map equality ignores entry order, so two Data holding the same pairs in a different order
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Data) {
            map == other.getAll()
        } else {
            false
        }
    }

    override fun get(key: String): Any? {
        return map[key]
    }

    override fun getAll(): Map<String, Any> {
        // This is the live backing map, so a caller holding it sees every later put, putAll and
        // remove.
        return map
    }

    /**
     * No conversion between types is done: if Int 5 is stored under "n", getLong("n") and
     * getDouble("n") both throw instead of widening.
     */
    override fun getBoolean(key: String): Boolean? {
        val value = map[key]
        if (value != null) {
            return if (value is Boolean) {
                value
            } else {
                throw ClassCastException("$key is not of type Boolean")
            }
        }
        return null
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val value = map[key]
        return if (value == null) {
            defaultValue
        } else if (value is Boolean) {
            value
        } else {
            throw ClassCastException("$key is not of type Boolean")
        }
    }

    override fun getDouble(key: String, defaultValue: Double): Double {
        // The elvis return means a missing key yields the default, while a present value of
        // another type still throws below.
        val value = map[key] ?: return defaultValue
        return if (value is Double) {
            value
        } else {
            throw ClassCastException("$key is not of type Double")
        }
    }

    override fun getDouble(key: String): Double? {
        val value = map[key]
        if (value != null) {
            return if (value is Double) {
                value
            } else {
                throw ClassCastException("$key is not of type Double")
            }
        }
        return null
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        val value = map[key] ?: return defaultValue
        return if (value is Int) {
            value
        } else {
            throw ClassCastException("$key is not of type Int")
        }
    }

    override fun getInt(key: String): Int? {
        val value = map[key]
        if (value != null) {
            return if (value is Int) {
                value
            } else {
                throw ClassCastException("$key is not of type Int")
            }
        }
        return null
    }

    override fun getJSONObject(key: String): JSONObject? {
        val value = map[key] ?: return null
        return if (value is JSONObject) {
            value
        } else {
            throw ClassCastException("$key is not of type JSONObject")
        }
    }

    override fun getJSONObject(key: String, defaultValue: JSONObject): JSONObject {
        val value = map[key] ?: return defaultValue
        return if (value is JSONObject) {
            value
        } else {
            throw ClassCastException("$key is not of type JSONObject")
        }
    }

    override fun getJsonObject(key: String): JsonObject? {
        val value = map[key] ?: return null
        // Here a plain cast does the check, so a wrong type still throws ClassCastException, but
        // from the cast and without the key in its message.
        return value as JsonObject
    }

    override fun getJsonObject(key: String, defaultValue: JsonObject): JsonObject {
        val value = map[key] ?: return defaultValue
        return value as JsonObject
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        val value = map[key] ?: return defaultValue
        return if (value is Long) {
            value
        } else {
            throw ClassCastException("$key is not of type Long")
        }
    }

    override fun getLong(key: String): Long? {
        val value = map[key]
        if (value != null) {
            return if (value is Long) {
                value
            } else {
                throw ClassCastException("$key is not of type Long")
            }
        }
        return null
    }

    override fun <T, S> getMap(key: String): Map<T, S>? {
        val value = map[key] ?: return null
        return if (value is Map<*, *>) {
            // Only Map<*, *> is checked; type arguments are erased, so wrong key or value types
            // pass here and fail only when an element is used.
            value as Map<T, S>
        } else {
            throw ClassCastException("$key is not of type Map<String, Any>")
        }
    }

    override fun <T, S> getMap(key: String, defaultValue: Map<T, S>): Map<T, S> {
        val value = map[key] ?: return defaultValue
        return if (value is Map<*, *>) {
            value as Map<T, S>
        } else {
            throw ClassCastException("$key is not of type Map<>")
        }
    }

    override fun getString(key: String): String? {
        val value = map[key] ?: return null
        return if (value is String) {
            value
        } else {
            throw ClassCastException("$key is not of type String")
        }
    }

    override fun getString(key: String, defaultValue: String): String {
        val value = map[key] ?: return defaultValue
        return if (value is String) {
            value
        } else {
            throw ClassCastException("$key is not of type String")
        }
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun put(key: String, value: Any) {
        // Overwriting an existing key keeps its original position in the insertion order.
        map[key] = value
    }

    override fun putAll(data: Map<String, Any>) {
        map.putAll(data)
    }

    override fun remove(key: String) {
        map.remove(key)
    }

    override fun toString(): String {
        // Output follows insertion order, for example {a=1, b=true}.
        return map.toString()
    }
}
