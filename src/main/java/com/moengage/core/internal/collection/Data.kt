/*
 * Declares a string-keyed store of arbitrary values with typed readers for numbers, strings,
 * booleans, JSON objects and maps. Most readers come in pairs: one returns null, the other takes a
 * fallback value.
 */
package com.moengage.core.internal.collection

import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

interface Data {

    /**
     * The value is non-null Any, so null cannot be stored through put or putAll.
     */
    fun put(key: String, value: Any)

    fun putAll(values: Map<String, Any>)

    fun remove(key: String)

    fun get(key: String): Any?

    @Throws(ClassCastException::class)
    fun getInt(key: String, defaultValue: Int): Int

    @Throws(ClassCastException::class)
    fun getInt(key: String): Int?

    @Throws(ClassCastException::class)
    fun getDouble(key: String, defaultValue: Double): Double

    @Throws(ClassCastException::class)
    fun getDouble(key: String): Double?

    @Throws(ClassCastException::class)
    fun getLong(key: String, defaultValue: Long): Long

    @Throws(ClassCastException::class)
    fun getLong(key: String): Long?

    @Throws(ClassCastException::class)
    fun getString(key: String, default: String): String

    @Throws(ClassCastException::class)
    fun getString(key: String): String?

    @Throws(ClassCastException::class)
    fun getBoolean(key: String): Boolean?

    @Throws(ClassCastException::class)
    fun getBoolean(key: String, default: Boolean): Boolean

    /**
     * Two JSON object types are offered: org.json JSONObject here and kotlinx JsonObject below,
     * whose getters declare no exception.
     */
    @Throws(ClassCastException::class)
    fun getJSONObject(key: String): JSONObject?

    @Throws(ClassCastException::class)
    fun getJSONObject(key: String, defaultValue: JSONObject): JSONObject

    fun getJsonObject(key: String): JsonObject?

    fun getJsonObject(key: String, defaultValue: JsonObject): JsonObject

    fun <K, V> getMap(key: String, default: Map<K, V>): Map<K, V>

    fun <K, V> getMap(key: String): Map<K, V>?

    fun getAll(): Map<String, Any>

    fun isEmpty(): Boolean
}
