/*
 * Maps the data_type strings of serialized filters to six enum constants, which
 * AttributeFilter.dataType decodes into.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the supported data types for filter values.
 */
@Serializable
internal enum class SupportedDataType {

    @SerialName("string")
    STRING,

    @SerialName("double")
    DOUBLE,

    @SerialName("bool")
    BOOL,

    /**
     * The serialized name is "datetime", which differs from the constant name.
     */
    @SerialName("datetime")
    DATE,

    @SerialName("array_string")
    ARRAY_STRING,

    @SerialName("array_double")
    ARRAY_DOUBLE
}
