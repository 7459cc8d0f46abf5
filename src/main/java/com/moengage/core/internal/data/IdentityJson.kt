package com.moengage.core.internal.data

import com.moengage.core.internal.notifier.state.UserStateData
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * The user's identifiers as {"uid": …, "user_identities": {…}}; null parts are left out.
 * [identitiesFilter] is not used yet and is always given as null.
 */
internal fun getIdentityJson(uid: String?, identities: Map<String, String>?, identitiesFilter: Any?): JsonObject =
    buildJsonObject {
        if (uid != null) put("uid", uid)
        // An empty map still writes an empty "user_identities" object; only null leaves the key
        // out.
        if (identities != null) {
            putJsonObject("user_identities") { identities.forEach { (key, value) -> put(key, value) } }
        }
    }

/**
 * The identifiers carried by a user-state change, under the keys "uid" and "identities".
 */
internal fun mapUserIdentifiersJson(userStateData: UserStateData): JsonObject =
    getIdentityJson(
        userStateData.data.getString("uid"),
        userStateData.data.getMap<String, String?>("identities")
            ?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap(),
        null
    )
