package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the type of array filter to be applied.
 */
@Serializable
internal enum class ArrayFilterType {

    @SerialName("any_of")
    ANY_OF,

    @SerialName("all_of")
    ALL_OF
}
