package com.moengage.campaigns.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the identifiers associated with a user.
 *
 * This model encapsulates the user's unique id and any additional
 * user identities.
 *
 * @param uid The unique id of the user.
 * @param userIdentities A map of user identities, where the key is the identity name
 *                       and the value is the identifier associated with it.
 */
@Serializable
data class Identifiers(
    val uid: String? = null,
    @SerialName("user_identities")
    val userIdentities: Map<String, String>? = null,
)
