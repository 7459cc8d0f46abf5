package com.moengage.plugin.base.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Payload data
 *
 * @property instanceMeta The instance meta
 * @property data The data for the operation
 * */
@Serializable
internal data class PayloadData(
    @SerialName("accountMeta") val instanceMeta: InstanceMeta,
    @SerialName("data") val data: JsonElement?
)
