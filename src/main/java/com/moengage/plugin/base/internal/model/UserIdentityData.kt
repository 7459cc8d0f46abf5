package com.moengage.plugin.base.internal.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Data class for user identity.
 *
 * Example of an identity payload  user id only
 * {
 *   "identity": {
 *     "uniqueId": "abc0000-aaaa-1111-aabb-cd3456beffaa"
 *   }
 * }
 *
 * Example of an identity payload
 * {
 *   "identity": {
 *     "uniqueId": "abc0000-aaaa-1111-aabb-cd3456beffaa",
 *     "userAttributes": {
 *       "name": "myname",
 *       "email": "test@example.com"
 *      }
 *    }
 * }
 *
 * Example of an identity payload  alias only
 * {
 *   "identity": {
 *     "alias": {
 *       "aliasName": "customer@example.com",
 *       "aliasLabel": "email"
 *     }
 *   }
 * }
 *
 * @property identity Identity values keyed by identity name.
 * */
@Serializable
internal data class UserIdentityData(
    val identity: Map<String, JsonElement>,
)
