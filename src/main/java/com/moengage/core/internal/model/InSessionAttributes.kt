/*
 * Holds session attributes serialized with kotlinx.serialization; each @SerialName fixes the key,
 * so renaming a property keeps the stored name.
 */
package com.moengage.core.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InSessionAttributes constructor(
    @SerialName("USER_TYPE") var visitType: VisitType,
    @SerialName("DAY_OF_THE_WEEK") var dayOfTheWeek: String,
    @SerialName("TIME_OF_THE_DAY") val timeOfTheDay: String,
    @SerialName("utm_source") val source: String? = null
)
