/*
 * Decides whether one tracked string attribute satisfies one campaign filter. evaluate wraps the
 * tracked element in a StringDataType with the filter's caseSensitive flag, then dispatches on the
 * operator. Each filter string first passes through getCaseSensitiveValue with that same flag.
 * Single-value operators treat value as one string, while IN and the _IN_THE_FOLLOWING operators
 * read value as a JSON array and return true at the first matching entry, or false otherwise.
 * EMPTY looks only at the tracked value.
 */
package com.moengage.condition.evaluator.internal.evaluators

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.getCaseSensitiveValue
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.StringDataType

internal class StringEvaluator : Evaluator {

    private val tag: String = "ConditionEvaluator_StringEvaluator"

    @Suppress("ReturnCount", "LongMethod", "CyclomaticComplexMethod")
    override fun evaluate(
        campaignAttributeFilter: AttributeFilter,
        trackedEventAttributes: JsonElement
    ): Boolean {
        LoggerHandler.log { "$tag evaluate(): $trackedEventAttributes" }

        // Both fields are needed for every operator, including EMPTY, which never reads them. If
        // either is null, only EXISTS returns true.
        if (campaignAttributeFilter.caseSensitive == null ||
            campaignAttributeFilter.value == null
        ) {
            LoggerHandler.log { "$tag evaluate(): caseSensitive or value is null" }
            return campaignAttributeFilter.operator == SupportedOperator.EXISTS
        }

        // The element is read through jsonPrimitive.content, so a tracked array or object makes
        // this throw. A JSON number or boolean is compared by its literal text.
        val dataType = StringDataType(
            trackedEventAttributes.jsonPrimitive.content,
            campaignAttributeFilter.caseSensitive
        )

        when (campaignAttributeFilter.operator) {
            SupportedOperator.EQUAL_TO -> {
                return dataType.isEqual(
                    getCaseSensitiveValue(
                        campaignAttributeFilter.value.jsonPrimitive.content,
                        campaignAttributeFilter.caseSensitive
                    )
                )
            }
            SupportedOperator.CONTAINS -> {
                return dataType.contains(
                    getCaseSensitiveValue(
                        campaignAttributeFilter.value.jsonPrimitive.content,
                        campaignAttributeFilter.caseSensitive
                    )
                )
            }
            SupportedOperator.CONTAINS_IN_THE_FOLLOWING -> {
                // This is an any-match over the filter's array. With filter ["x", "y"], "y" is
                // tested only if contains fails for "x". No hit, or an empty array, gives false.
                for (value in campaignAttributeFilter.value.jsonArray) {
                    if (dataType.contains(
                            getCaseSensitiveValue(
                                value.jsonPrimitive.content,
                                campaignAttributeFilter.caseSensitive
                            )
                        )
                    ) {
                        return true
                    }
                }
                return false
            }
            SupportedOperator.STARTS_WITH -> {
                return dataType.startsWith(
                    getCaseSensitiveValue(
                        campaignAttributeFilter.value.jsonPrimitive.content,
                        campaignAttributeFilter.caseSensitive
                    )
                )
            }
            SupportedOperator.ENDS_WITH -> {
                return dataType.endsWith(
                    getCaseSensitiveValue(
                        campaignAttributeFilter.value.jsonPrimitive.content,
                        campaignAttributeFilter.caseSensitive
                    )
                )
            }
            SupportedOperator.STARTS_WITH_IN_THE_FOLLOWING -> {
                // This is the same any-match loop as above, but each entry is tested with
                // startsWith.
                for (value in campaignAttributeFilter.value.jsonArray) {
                    if (dataType.startsWith(
                            getCaseSensitiveValue(
                                value.jsonPrimitive.content,
                                campaignAttributeFilter.caseSensitive
                            )
                        )
                    ) {
                        return true
                    }
                }
                return false
            }
            SupportedOperator.ENDS_WITH_IN_THE_FOLLOWING -> {
                // This is the same any-match loop again, with each entry tested by endsWith.
                for (value in campaignAttributeFilter.value.jsonArray) {
                    if (dataType.endsWith(
                            getCaseSensitiveValue(
                                value.jsonPrimitive.content,
                                campaignAttributeFilter.caseSensitive
                            )
                        )
                    ) {
                        return true
                    }
                }
                return false
            }
            SupportedOperator.EMPTY -> {
                // The result depends only on the value held by the tracked StringDataType, not on
                // the filter's value.
                return dataType.value.isEmpty()
            }
            SupportedOperator.IN -> {
                // Each entry is tested with isEqual rather than contains, so IN asks whether the
                // tracked string equals any listed string.
                for (value in campaignAttributeFilter.value.jsonArray) {
                    if (dataType.isEqual(
                            getCaseSensitiveValue(
                                value.jsonPrimitive.content,
                                campaignAttributeFilter.caseSensitive
                            )
                        )
                    ) {
                        return true
                    }
                }
                return false
            }
            else -> {
                LoggerHandler.log { "$tag evaluate(): operator not supported" }
            }
        }
        // Unsupported operators end here with false. This includes EXISTS once value and
        // caseSensitive are present.
        return false
    }
}
