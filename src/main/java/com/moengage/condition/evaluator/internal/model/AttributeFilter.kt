package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * [AttributeFilter] represents user/device attribute condition filter.
 *
 * e.g. USER_ATTR.name equals { "value": "abc_user" }
 *
 */
@Serializable
internal data class AttributeFilter(

    /**
     * The name of the attribute being filtered e.g. "USER_ATTR"
     */
    val name: String,

    /**
     * A boolean value indicating whether the condition is negated.
     * If true, negate the result of the condition.
     */
    val negate: Boolean,

    /**
     * Optional parameter
     *
     * A boolean value indicating whether the condition is case-sensitive.
     * If true, the condition is case-sensitive.
     */
    @SerialName("case_sensitive")
    val caseSensitive: Boolean?,

    /**
     * The first value to compare against.
     * e.g. for condition
     * is { "value": "xyz user", "is made from {{metadata.campaignName}}"
     *
     * value = {..., value: xyz user , ...}
     */
    val value: JsonElement?,

    /**
     * The second value to compare against
     * Currently optional parameter.
     */
    val value1: JsonElement?,

    /**
     * Optional parameter
     *
     * The value type for relative dates. 'relative_past', 'relative_future', or 'absolute'.
     */
    @SerialName("value_type")
    val valueType: DateValueType?,

    /**
     * The comparison operator to apply between the attribute value and the specified value.
     * For example, "is", "between"
     *
     * e.g. for condition
     * is { "value": "xyz user", "is made from {{metadata.campaignName}}"
     *
     * operator = {..., operator: "is", ...}
     */
    val operator: SupportedOperator,

    /**
     * The data type of the value. e.g. string, double, bool, array_string etc.
     *
     * e.g. for USER_ATTR.name, "is" { "value": "abc_user" }
     *
     * data_type = {..., data_type: "string", ...}
     */
    @SerialName("data_type")
    val dataType: SupportedDataType?,

    /**
     * Optional parameter.
     *
     * Filter type to be applied to array data types.
     * Supported values: "any_of", "all_of".
     */
    @SerialName("array_filter_type")
    val arrayFilterType: ArrayFilterType?
)
