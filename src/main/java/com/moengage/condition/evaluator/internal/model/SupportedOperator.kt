/*
 * Maps the operator strings of serialized filters to enum constants; AttributeFilter.operator
 * decodes through these SerialName values, so JSON text must match them exactly, case included.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A enum class representing different operators used in filters.
 * Example: `is`, `greaterThan`, etc.
 */
@Serializable
internal enum class SupportedOperator {

    /**
     * Equality is serialized as "is", not under its constant's name.
     */
    @SerialName("is")
    EQUAL_TO,

    @SerialName("lessThan")
    LESS_THAN,

    @SerialName("greaterThan")
    GREATER_THAN,

    @SerialName("between")
    BETWEEN,

    @SerialName("in")
    IN,

    @SerialName("exists")
    EXISTS,

    @SerialName("contains")
    CONTAINS,

    /**
     * Each InTheFollowing constant has its own serial name, apart from its base operator.
     */
    @SerialName("containsInTheFollowing")
    CONTAINS_IN_THE_FOLLOWING,

    @SerialName("startsWith")
    STARTS_WITH,

    @SerialName("startsWithInTheFollowing")
    STARTS_WITH_IN_THE_FOLLOWING,

    @SerialName("endsWith")
    ENDS_WITH,

    @SerialName("endsWithInTheFollowing")
    ENDS_WITH_IN_THE_FOLLOWING,

    @SerialName("inTheLast")
    IN_THE_LAST,

    @SerialName("inTheNext")
    IN_THE_NEXT,

    @SerialName("after")
    AFTER,

    @SerialName("before")
    BEFORE,

    @SerialName("on")
    ON,

    @SerialName("today")
    TODAY,

    /**
     * Kotlin allows the trailing comma after EMPTY, and it adds no constant.
     */
    @SerialName("empty")
    EMPTY,
}
