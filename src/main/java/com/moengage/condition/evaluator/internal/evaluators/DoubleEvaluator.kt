/*
 * Decides whether a tracked numeric attribute satisfies one campaign filter. evaluate first
 * handles a missing filter value, then parses the tracked element once into a DoubleDataType and
 * dispatches on the operator. Each branch parses the filter's value (and value1 for BETWEEN) the
 * same way. Every operator except IN is delegated to DoubleDataType; IN is checked inline.
 */
package com.moengage.condition.evaluator.internal.evaluators

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.DoubleDataType

/**
 * Compares a tracked numeric attribute with the campaign filter's value, parsing both sides with
 * jsonPrimitive.double.
 */
internal class DoubleEvaluator : Evaluator {

    private val tag: String = "ConditionEvaluator_DoubleEvaluator"

    @Suppress("ReturnCount", "LongMethod")
    override fun evaluate(
        campaignAttributeFilter: AttributeFilter,
        trackedEventAttributes: JsonElement
    ): Boolean {
        LoggerHandler.log { "$tag evaluate(): $trackedEventAttributes" }

        // With no filter value, only EXISTS can match: EXISTS gives true and every other operator
        // gives false.
        if (campaignAttributeFilter.value == null) {
            LoggerHandler.log { "$tag evaluate(): filter value is null" }
            return campaignAttributeFilter.operator == SupportedOperator.EXISTS
        }

        // Parsing happens after the null check, so a filter without a value never requires a
        // numeric tracked element. A non-primitive or non-numeric element makes this parse throw
        // rather than return false.
        val dataType = DoubleDataType(trackedEventAttributes.jsonPrimitive.double)

        when (campaignAttributeFilter.operator) {
            SupportedOperator.EQUAL_TO -> {
                return dataType.isEqual(campaignAttributeFilter.value.jsonPrimitive.double)
            }
            SupportedOperator.GREATER_THAN -> {
                return dataType.isGreaterThan(campaignAttributeFilter.value.jsonPrimitive.double)
            }
            SupportedOperator.LESS_THAN -> {
                return dataType.isLessThan(campaignAttributeFilter.value.jsonPrimitive.double)
            }
            SupportedOperator.BETWEEN -> {
                // BETWEEN needs both bounds, with value as the first argument and value1 as the
                // second; a missing value1 gives false before anything else is parsed.
                if (campaignAttributeFilter.value1 == null) {
                    LoggerHandler.log {
                        "$tag evaluate(): value1 can't be null for between operator"
                    }
                    return false
                }
                return dataType.isInBetween(
                    campaignAttributeFilter.value.jsonPrimitive.double,
                    campaignAttributeFilter.value1.jsonPrimitive.double
                )
            }
            SupportedOperator.IN -> {
                // Each array entry is parsed and compared by exact Double equality. For example,
                // tracked 5 with filter [3, 5.0] matches on the second entry, and an empty array
                // gives false.
                for (value in campaignAttributeFilter.value.jsonArray) {
                    if (value.jsonPrimitive.double == dataType.value) {
                        return true
                    }
                }
                return false
            }
            else -> {
                LoggerHandler.log { "$tag evaluate(): operator not supported" }
            }
        }
        // Unsupported operators end here with false. This includes EXISTS when the filter does
        // carry a value.
        return false
    }
}
