/*
 * Enumerates device attribute types; with kotlinx.serialization, DATE_TIME is encoded as the
 * string "datetime".
 */
package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class DeviceAttributeType {
    @SerialName("datetime")
    DATE_TIME
}
