package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the type of date value, such as past, future, or absolute.
 */
@Serializable
internal enum class DateValueType {

    /**
     * The wire names say "relative_past" and "relative_future" while the entries say PAST and
     * FUTURE; match on the serial name.
     */
    @SerialName("relative_past")
    PAST,

    @SerialName("relative_future")
    FUTURE,

    @SerialName("absolute")
    ABSOLUTE
}
