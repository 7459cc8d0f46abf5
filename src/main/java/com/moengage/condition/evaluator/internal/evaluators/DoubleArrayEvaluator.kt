/*
 * Matches a numeric array event attribute against a numeric filter. The event JSON array is mapped
 * into a DoubleArrayDataType, whose comparison methods take an ArrayFilterType that selects
 * any-element or all-element matching. IN is handled inline against a list of filter numbers. A
 * negated filter is forced to ANY_OF, so the caller's inversion gives a "no element matches"
 * result.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.model.ArrayFilterType
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.DoubleArrayDataType
import com.moengage.condition.evaluator.internal.model.datatype.DoubleDataType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

internal class DoubleArrayEvaluator : Evaluator {

    private val tag = "ConditionEvaluator_DoubleArrayEvaluator"

    override fun evaluate(
        campaignAttributeFilter: AttributeFilter,
        trackedEventAttributes: JsonElement,
    ): Boolean {
        LoggerHandler.log {
            "$tag evaluate(): $trackedEventAttributes"
        }
        // This check runs before the emptiness check, so EXISTS with no filter value passes even
        // for an empty event array.
        if (campaignAttributeFilter.value == null) {
            LoggerHandler.log {
                "$tag evaluate(): filter value or arrayFilterType is null"
            }
            return campaignAttributeFilter.operator == SupportedOperator.EXISTS
        }
        // This throws if the event value is not an array, or if an element's content does not
        // parse as a number.
        val eventArrayDouble = DoubleArrayDataType(
            trackedEventAttributes.jsonArray.map {
                DoubleDataType(it.jsonPrimitive.double)
            }
        )

        // An empty event array fails every operator here. FilterConditionEvaluator then turns this
        // false into true for a negated filter.
        if (eventArrayDouble.value.isEmpty()) {
            LoggerHandler.log {
                "$tag evaluate(): tracked value is empty"
            }
            return false
        }

        // With negate set, the caller inverts an ANY_OF result, so the filter passes only when no
        // element matches. Without an arrayFilterType, ANY_OF is the default.
        val arrayFilterType = if (campaignAttributeFilter.negate || campaignAttributeFilter.arrayFilterType == null) {
            ArrayFilterType.ANY_OF
        } else {
            campaignAttributeFilter.arrayFilterType
        }

        return when (campaignAttributeFilter.operator) {
            SupportedOperator.EQUAL_TO -> {
                eventArrayDouble.isEqual(
                    campaignAttributeFilter.value.jsonPrimitive.double,
                    arrayFilterType
                )
            }

            SupportedOperator.LESS_THAN -> {
                eventArrayDouble.isLessThan(
                    campaignAttributeFilter.value.jsonPrimitive.double,
                    arrayFilterType
                )
            }

            SupportedOperator.GREATER_THAN -> {
                eventArrayDouble.isGreaterThan(
                    campaignAttributeFilter.value.jsonPrimitive.double,
                    arrayFilterType
                )
            }

            // Both bounds are read as doubles: value is passed first and value1 second.
            SupportedOperator.BETWEEN -> {
                if (campaignAttributeFilter.value1 == null) {
                    LoggerHandler.log {
                        "$tag evaluate(): value1 can't be null for between operator"
                    }
                    return false
                }
                eventArrayDouble.isInBetween(
                    campaignAttributeFilter.value.jsonPrimitive.double,
                    campaignAttributeFilter.value1.jsonPrimitive.double,
                    arrayFilterType
                )
            }

            // For IN the filter value must be a JSON array of numbers, not a single number.
            SupportedOperator.IN -> {
                campaignAttributeFilter.value.jsonArray.let { campaignFilterAttribute ->
                    val doubleValues = campaignFilterAttribute.map {
                        it.jsonPrimitive.double
                    }
                    // ANY_OF returns true at the first element found in the filter list, and
                    // ALL_OF returns false at the first element missing from it. Reaching the end
                    // returns true only for ALL_OF. Example: with event [1, 2] and filter [2, 3],
                    // ANY_OF returns true at 2, and ALL_OF returns false at 1.
                    eventArrayDouble.value.forEach {
                        // contains compares the boxed doubles with equals, so a match needs the
                        // same double value.
                        if (doubleValues.contains(it.value)) {
                            if (arrayFilterType == ArrayFilterType.ANY_OF) {
                                return true
                            }
                        } else if (arrayFilterType == ArrayFilterType.ALL_OF) {
                            return false
                        }
                    }
                    arrayFilterType == ArrayFilterType.ALL_OF
                }
            }

            else -> {
                // LESS_THAN and the other numeric operators are handled above. Anything else, for
                // example EXISTS when a value is given, gives false here.
                LoggerHandler.log {
                    "$tag evaluate(): operator not supported"
                }
                return false
            }
        }
    }
}
