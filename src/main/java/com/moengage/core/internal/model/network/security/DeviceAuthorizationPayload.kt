/*
 * Holds one string, data, which kotlinx.serialization writes and reads under the key data.
 */
package com.moengage.core.internal.model.network.security

import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceAuthorizationPayload(val data: String)
