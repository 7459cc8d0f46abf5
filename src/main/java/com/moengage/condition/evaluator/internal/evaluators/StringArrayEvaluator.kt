/*
 * Decides whether an array of tracked strings satisfies one campaign filter. evaluate resolves an
 * ANY_OF or ALL_OF mode, wraps each array element in a StringDataType carrying the filter's
 * caseSensitive flag, and collects them in a StringArrayDataType. Single-value operators hand the
 * prepared filter string plus the mode to that wrapper. IN is resolved inline by looking up each
 * tracked element's value in the prepared filter list. Filter strings always pass through
 * getCaseSensitiveValue with the same flag given to the tracked elements.
 */
package com.moengage.condition.evaluator.internal.evaluators

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.getCaseSensitiveValue
import com.moengage.condition.evaluator.internal.model.ArrayFilterType
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.StringArrayDataType
import com.moengage.condition.evaluator.internal.model.datatype.StringDataType

internal class StringArrayEvaluator : Evaluator {

    private val tag: String = "ConditionEvaluator_StringArrayEvaluator"

    @Suppress("ReturnCount", "LongMethod", "CyclomaticComplexMethod")
    override fun evaluate(
        campaignAttributeFilter: AttributeFilter,
        trackedEventAttributes: JsonElement
    ): Boolean {
        LoggerHandler.log { "$tag evaluate(): $trackedEventAttributes" }

        // Without a value or caseSensitive flag, only EXISTS returns true. An EXISTS filter that
        // has both reaches the else branch and returns false.
        if (campaignAttributeFilter.value == null || campaignAttributeFilter.caseSensitive == null) {
            LoggerHandler.log {
                "$tag evaluate(): filter value or caseSensitive or arrayFilterType is null"
            }
            return campaignAttributeFilter.operator == SupportedOperator.EXISTS
        }

        // A negated filter always runs in ANY_OF mode whatever arrayFilterType says. Otherwise a
        // missing arrayFilterType also defaults to ANY_OF.
        val arrayFilterType = if (campaignAttributeFilter.negate) {
            ArrayFilterType.ANY_OF
        } else {
            campaignAttributeFilter.arrayFilterType ?: ArrayFilterType.ANY_OF
        }

        val dataType = StringArrayDataType(
            trackedEventAttributes.jsonArray.map {
                StringDataType(
                    it.jsonPrimitive.content,
                    campaignAttributeFilter.caseSensitive
                )
            }
        )

        // This return means an empty tracked array never matches. It also keeps the IN loop below
        // from returning a vacuous true in ALL_OF mode.
        if (dataType.value.isEmpty()) {
            LoggerHandler.log { "$tag evaluate(): tracked value is empty" }
            return false
        }

        when (campaignAttributeFilter.operator) {
            SupportedOperator.EQUAL_TO -> {
                // The prepared filter string and the resolved mode go to StringArrayDataType,
                // which decides how the elements combine; the same pattern repeats for CONTAINS,
                // STARTS_WITH and ENDS_WITH.
                return dataType.isEqual(
                    getCaseSensitiveValue(
                        campaignAttributeFilter.value.jsonPrimitive.content,
                        campaignAttributeFilter.caseSensitive
                    ),
                    arrayFilterType
                )
            }
            SupportedOperator.CONTAINS -> {
                return dataType.contains(
                    getCaseSensitiveValue(
                        campaignAttributeFilter.value.jsonPrimitive.content,
                        campaignAttributeFilter.caseSensitive
                    ),
                    arrayFilterType
                )
            }
            SupportedOperator.STARTS_WITH -> {
                return dataType.startsWith(
                    getCaseSensitiveValue(
                        campaignAttributeFilter.value.jsonPrimitive.content,
                        campaignAttributeFilter.caseSensitive
                    ),
                    arrayFilterType
                )
            }
            SupportedOperator.ENDS_WITH -> {
                return dataType.endsWith(
                    getCaseSensitiveValue(
                        campaignAttributeFilter.value.jsonPrimitive.content,
                        campaignAttributeFilter.caseSensitive
                    ),
                    arrayFilterType
                )
            }
            SupportedOperator.IN -> {
                // The filter's value must be a JSON array here, and every entry is prepared with
                // the same caseSensitive flag as the tracked elements.
                val inValues = campaignAttributeFilter.value.jsonArray.map {
                    getCaseSensitiveValue(
                        it.jsonPrimitive.content,
                        campaignAttributeFilter.caseSensitive
                    )
                }

                // ANY_OF stops at the first tracked element found in inValues, and ALL_OF stops at
                // the first one missing. With tracked ["a","b"] and filter ["a"], ANY_OF returns
                // true on "a", while ALL_OF returns false on "b".
                for (value in dataType.value) {
                    val isContains = inValues.contains(value.value)
                    if (isContains && arrayFilterType == ArrayFilterType.ANY_OF) {
                        return true
                    } else if (!isContains && arrayFilterType == ArrayFilterType.ALL_OF) {
                        return false
                    }
                }
                // This line is reached only when the loop never returned. In ALL_OF mode every
                // element was found, so the result is true; in ANY_OF mode none was found, so the
                // result is false.
                return arrayFilterType == ArrayFilterType.ALL_OF
            }
            else -> {
                LoggerHandler.log { "$tag evaluate(): operator not supported" }
            }
        }
        // Operators outside the when, including EXISTS when value and caseSensitive are present,
        // give false.
        return false
    }
}
