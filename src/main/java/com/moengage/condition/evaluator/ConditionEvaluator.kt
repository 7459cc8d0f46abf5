/*
 * Decides whether tracked event attributes satisfy a campaign filter condition held as JSON. The
 * JSON overload of evaluate walks the "filters" array and hands each entry either to
 * evaluateFilters, when it carries its own "filter_operator", or to FilterConditionEvaluator after
 * decoding it as an AttributeFilter. evaluateFilters either recurses into evaluate for a nested
 * group or, when the group names a "data_type", evaluates the group against each value of the
 * named attribute. The Map overload converts both maps to JsonObject and delegates, and all
 * logging goes through LoggerHandler.
 */
package com.moengage.condition.evaluator

import com.moengage.condition.evaluator.internal.FilterConditionEvaluator
import com.moengage.condition.evaluator.internal.decodeJsonElement
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedFilterOperator
import com.moengage.condition.evaluator.internal.toJsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

public class ConditionEvaluator {

    private val tag = "ConditionEvaluator_ConditionEvaluator"

    /**
     * Evaluate the provided json condition as [JsonObject] against the tracked event attributes.
     */
    public fun evaluate(campaignFilterCondition: JsonObject, trackedEventAttributes: JsonObject): Boolean {
        LoggerHandler.log { "$tag evaluate(): campaignFilterCondition = $campaignFilterCondition, trackedEventAttributes = $trackedEventAttributes" }
        try {
            val filters = campaignFilterCondition["filters"]?.jsonArray
            if (filters == null) {
                LoggerHandler.log { "$tag evaluate(): no campaign filter available" }
                // A condition with no "filters" key matches every event, while a "filters" value
                // that is not an array throws and ends in false.
                return true
            }
            var isFilterSatisfied = false
            filters.forEach {
                val filter = it.jsonObject
                // Nested filter groups carry their own operator; plain entries are attribute filters
                val satisfied = when (filter.containsKey("filter_operator")) {
                    true -> {
                        evaluateFilters(filter, trackedEventAttributes)
                    }
                    false -> {
                        val attributeFilter =
                            decodeJsonElement(AttributeFilter.serializer(), filter)
                        FilterConditionEvaluator(attributeFilter).evaluate(trackedEventAttributes)
                    }
                }
                // Each filter overwrites the result, so when the group operator is neither OR nor
                // AND, only the last filter's outcome decides the result.
                isFilterSatisfied = satisfied
                val filterOperator =
                    campaignFilterCondition["filter_operator"]?.jsonPrimitive?.content
                if (filterOperator == SupportedFilterOperator.OR.value && isFilterSatisfied) {
                    LoggerHandler.log { "$tag evaluate(): success for OR condition" }
                    return true
                }
                if (filterOperator == SupportedFilterOperator.AND.value && !isFilterSatisfied) {
                    LoggerHandler.log { "$tag evaluate(): Failure for AND condition" }
                    return false
                }
            }
            LoggerHandler.log { "$tag evaluate(): evaluation success? ${filters.isEmpty() || isFilterSatisfied}" }
            // An empty "filters" array counts as satisfied.
            return filters.isEmpty() || isFilterSatisfied
        } catch (throwable: Throwable) {
            LoggerHandler.log(LogLevel.ERROR, throwable) { "$tag evaluate(): " }
            // Any failure here, including malformed JSON, a failed decode or an exception thrown
            // from nested evaluation, makes the condition fail.
            return false
        }
    }

    /**
     * @see [evaluate]
     */
    public fun evaluate(campaignFilterCondition: Map<String, Any>, trackedEventAttributes: Map<String, Any>): Boolean {
        LoggerHandler.log { "$tag evaluate(): campaignFilterCondition = $campaignFilterCondition, trackedEventAttributes = $trackedEventAttributes" }
        return this.evaluate(campaignFilterCondition.toJsonObject(), trackedEventAttributes.toJsonObject())
    }

    private fun evaluateFilters(
        campaignFilter: JsonObject,
        trackedEventAttribute: JsonObject,
    ): Boolean {
        LoggerHandler.log { "$tag evaluateFilters(): campaignFilter = $campaignFilter, trackedEventAttribute = $trackedEventAttribute" }
        if (!campaignFilter.containsKey("data_type")) {
            // A nested group without "data_type" is evaluated as a condition of its own against
            // the same attributes.
            return evaluate(campaignFilter, trackedEventAttribute)
        }
        val dataType = campaignFilter["data_type"]?.jsonPrimitive?.content
        val attributeName = campaignFilter["name"]?.jsonPrimitive?.content
        var attributes: JsonArray? = JsonArray(listOf())
        when {
            attributeName != null && trackedEventAttribute.containsKey(attributeName) -> {
                attributes = when {
                    // An "object" attribute is wrapped as a one-element array, so both paths loop
                    // the same way.
                    dataType == "object" -> {
                        val attribute = trackedEventAttribute[attributeName]?.jsonObject
                        if (attribute != null) {
                            JsonArray(attributes.orEmpty().plus(attribute))
                        } else {
                            attributes
                        }
                    }
                    else -> {
                        // For other data types the attribute must be a JSON array; any other value
                        // throws and the exception reaches the caller's catch.
                        trackedEventAttribute[attributeName]?.jsonArray ?: attributes
                    }
                }
            }
        }

        attributes.orEmpty().forEach {
            // Each element is treated as its own attribute set, so the group's "filters" are
            // checked against that element, and any single matching element is enough.
            val result = evaluate(campaignFilter, it.jsonObject)
            if (result) {
                LoggerHandler.log { "$tag evaluateFilters(): success" }
                return true
            }
        }
        LoggerHandler.log { "$tag evaluateFilters(): failed, no matching attribute" }
        // A missing name, an absent attribute or no matching element all yield false.
        return false
    }
}
