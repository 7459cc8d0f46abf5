/*
 * Decides whether one campaign attribute filter matches a tracked event's attributes. evaluate
 * looks up the filter's attribute name in the event JSON, picks a type-specific Evaluator from the
 * filter's dataType, and runs it on that single value. The filter's negate flag then inverts the
 * evaluator's answer. A missing attribute map or a missing attribute returns before any evaluator
 * runs.
 */
package com.moengage.condition.evaluator.internal

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.evaluators.BoolEvaluator
import com.moengage.condition.evaluator.internal.evaluators.DateEvaluator
import com.moengage.condition.evaluator.internal.evaluators.DoubleArrayEvaluator
import com.moengage.condition.evaluator.internal.evaluators.DoubleEvaluator
import com.moengage.condition.evaluator.internal.evaluators.Evaluator
import com.moengage.condition.evaluator.internal.evaluators.StringArrayEvaluator
import com.moengage.condition.evaluator.internal.evaluators.StringEvaluator
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedDataType
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import kotlinx.serialization.json.JsonObject

internal class FilterConditionEvaluator(
    private val campaignAttributeFilter: AttributeFilter
) {
    private val tag = "ConditionEvaluator_FilterConditionEvaluator"
    /**
     * A new evaluator is created on every call. Any new SupportedDataType entry needs a branch
     * here for this when expression to stay exhaustive.
     */
    private fun getDataTypeEvaluator(type: SupportedDataType): Evaluator {
        return when (type) {
            SupportedDataType.STRING -> {
                StringEvaluator()
            }

            SupportedDataType.BOOL -> {
                BoolEvaluator()
            }

            SupportedDataType.DOUBLE -> {
                DoubleEvaluator()
            }

            SupportedDataType.ARRAY_STRING -> {
                StringArrayEvaluator()
            }

            SupportedDataType.ARRAY_DOUBLE -> {
                DoubleArrayEvaluator()
            }

            SupportedDataType.DATE -> {
                DateEvaluator()
            }
        }
    }

    fun evaluate(trackedEventAttributes: JsonObject?): Boolean {
        LoggerHandler.log {
            "$tag evaluate(): $trackedEventAttributes"
        }
        // With no attributes at all the result is just negate, so a negated filter passes and a
        // plain one fails.
        if (trackedEventAttributes == null) {
            LoggerHandler.log {
                "$tag evaluate(): tracked attribute filter null with negate ${campaignAttributeFilter.negate}"
            }
            return campaignAttributeFilter.negate
        }
        val trackedEventFilterAttribute = trackedEventAttributes[campaignAttributeFilter.name]
        // A missing attribute passes only for a negated EXISTS filter. Every other operator fails,
        // negated or not.
        if (trackedEventFilterAttribute == null) {
            LoggerHandler.log {
                "$tag evaluate(): no value exist for ${campaignAttributeFilter.name}"
            }
            return campaignAttributeFilter.operator == SupportedOperator.EXISTS && campaignAttributeFilter.negate
        }
        // If dataType is null, no evaluator runs and this stays false, so a negated filter without
        // a dataType passes.
        var isFilterSatisfied = false
        campaignAttributeFilter.dataType?.let {
            isFilterSatisfied = getDataTypeEvaluator(it)
                .evaluate(campaignAttributeFilter, trackedEventFilterAttribute)
        }
        LoggerHandler.log {
            "$tag evaluate(): isFilterSatisfied = $isFilterSatisfied, negate = ${campaignAttributeFilter.negate}"
        }
        // Example: the evaluator returns true and negate is set, so the result is false.
        return if (campaignAttributeFilter.negate) {
            !isFilterSatisfied
        } else {
            isFilterSatisfied
        }
    }
}
