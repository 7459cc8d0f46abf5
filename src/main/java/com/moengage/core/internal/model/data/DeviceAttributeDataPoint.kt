package com.moengage.core.internal.model.data

import com.moengage.core.internal.model.DataTypes
import com.moengage.core.internal.serializers.AnySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

/**
 * Definition of datapoints that are added to the device's profile.
 */
@Serializable
internal data class DeviceAttributeDataPoint(

    @SerialName("name") val attributeName: String,

    @SerialName("value") @Serializable(AnySerializer::class) val attributeValue: Any,

    @SerialName("type") val attributeType: DeviceAttributeType? = null,

    @Transient val attributeDataType: DataTypes = DataTypes.STRING,

    @SerialName("gmt_ts") val trackedTime: Long
)
