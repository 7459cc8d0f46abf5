/*
 * Checks a boolean event attribute against a filter that supports only the EQUAL_TO and EXISTS
 * operators.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.BoolDataType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

internal class BoolEvaluator : Evaluator {

    private val tag = "ConditionEvaluator_BoolEvaluator"

    /**
     * The element passed in is present. If the filter has no value, only EXISTS can be decided,
     * and every other operator fails.
     */
    override fun evaluate(
        campaignAttributeFilter: AttributeFilter,
        trackedEventAttributes: JsonElement,
    ): Boolean {
        LoggerHandler.log {
            "$tag evaluate(): $trackedEventAttributes"
        }
        if (campaignAttributeFilter.value == null) {
            LoggerHandler.log {
                "$tag evaluate(): filter value is null"
            }
            return campaignAttributeFilter.operator == SupportedOperator.EXISTS
        }

        return when (campaignAttributeFilter.operator) {
            SupportedOperator.EQUAL_TO -> {
                // Both sides are read with jsonPrimitive.boolean, which throws unless each holds a
                // JSON true or false.
                BoolDataType(trackedEventAttributes.jsonPrimitive.boolean)
                    .isEqual(
                        campaignAttributeFilter.value.jsonPrimitive.boolean
                    )
            }

            // EXISTS passes even when a value is given, because the attribute element is present.
            SupportedOperator.EXISTS -> {
                true
            }

            else -> {
                // Any other operator, for example GREATER_THAN, gives false here before negation
                // is applied by the caller.
                LoggerHandler.log {
                    "$tag evaluate(): operator not supported"
                }
                return false
            }
        }
    }
}
