/*
 * Compares a date event attribute against the filter's date values through DateTimeDataType. The
 * event value is always parsed as ABSOLUTE. Filter values are parsed with the filter's own
 * valueType. TODAY, IN_THE_LAST and IN_THE_NEXT compare against the current time in the system
 * default time zone.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.DateValueType
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.DateTimeDataType
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

internal class DateEvaluator : Evaluator {

    private val tag = "ConditionEvaluator_DateEvaluator"
    override fun evaluate(
        campaignAttributeFilter: AttributeFilter,
        trackedEventAttributes: JsonElement,
    ): Boolean {
        LoggerHandler.log { "$tag evaluate(): $trackedEventAttributes" }

        // This check runs first, so even EXISTS fails when valueType is null.
        if (campaignAttributeFilter.valueType == null) {
            LoggerHandler.log { "$tag evaluate(): valueType can't be null for date type" }
            return false
        }

        // jsonPrimitive throws if the event value is a JSON array or object rather than a single
        // value.
        val eventDate = DateTimeDataType(
            trackedEventAttributes.jsonPrimitive.content,
            DateValueType.ABSOLUTE
        )
        // Without a filter value only EXISTS and TODAY can be decided. TODAY checks the event date
        // against the current local date-time with on.
        if (campaignAttributeFilter.value == null) {
            return when (campaignAttributeFilter.operator) {
                SupportedOperator.EXISTS -> true
                SupportedOperator.TODAY -> eventDate.on(
                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                )
                else -> false
            }
        }

        // value gives the first bound. BETWEEN also needs value1, while IN_THE_LAST and
        // IN_THE_NEXT use the current time as the other bound.
        val campaignFilterDate1 = DateTimeDataType(
            campaignAttributeFilter.value.jsonPrimitive.content,
            campaignAttributeFilter.valueType
        ).value

        return when (campaignAttributeFilter.operator) {
            SupportedOperator.ON -> {
                eventDate.on(campaignFilterDate1)
            }

            SupportedOperator.BEFORE -> {
                eventDate.before(campaignFilterDate1)
            }

            SupportedOperator.AFTER -> {
                eventDate.after(campaignFilterDate1)
            }

            SupportedOperator.BETWEEN -> {
                if (campaignAttributeFilter.value1 == null) {
                    LoggerHandler.log {
                        "$tag evaluate(): value1 can't be null for between operator"
                    }
                    return false
                }
                // value1 is parsed with the same valueType as value and passed as the second
                // bound.
                eventDate.isBetween(
                    campaignFilterDate1,
                    DateTimeDataType(
                        campaignAttributeFilter.value1.jsonPrimitive.content,
                        campaignAttributeFilter.valueType
                    ).value
                )
            }

            // The filter date is passed first and the current time second, the same order as value
            // and value1 in BETWEEN.
            SupportedOperator.IN_THE_LAST -> {
                eventDate.isBetween(
                    campaignFilterDate1,
                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                )
            }

            // The bounds are reversed from IN_THE_LAST: the current time comes first, then the
            // filter date.
            SupportedOperator.IN_THE_NEXT -> {
                eventDate.isBetween(
                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                    campaignFilterDate1
                )
            }

            else -> {
                LoggerHandler.log { "$tag evaluate(): operator not supported" }
                false
            }
        }
    }
}
