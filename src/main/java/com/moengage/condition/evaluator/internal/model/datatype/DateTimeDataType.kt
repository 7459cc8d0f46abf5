/*
 * Turns a stored string into a local date-time and compares it with expected date-times. The type
 * decides how the string is read: as an absolute instant, or as a day count back from or forward
 * from currentTime. currentTime is fixed at construction, so repeated getValue calls agree. on,
 * before, after and isBetween compare calendar dates only, while isEqual compares the full
 * date-time.
 */
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.model.DateValueType

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

internal class DateTimeDataType(
    private val value: String,
    private val type: DateValueType,
    private val currentTime: Instant = Clock.System.now()
) : DataType<LocalDateTime> {

    fun on(expected: LocalDateTime): Boolean {
        return getValue().date == expected.date
    }

    fun before(upperRange: LocalDateTime): Boolean {
        return getValue().date < upperRange.date
    }

    fun after(lowerRange: LocalDateTime): Boolean {
        return getValue().date > lowerRange.date
    }

    // Inclusive of the lower bound, exclusive of the upper bound.
    fun isBetween(lowerRange: LocalDateTime, upperRange: LocalDateTime): Boolean {
        // && binds tighter than ||, so this is on(lower) || (after(lower) && before(upper)). With
        // bounds on day 10 and day 12, a value on day 10 or day 11 passes and one on day 12 fails.
        return on(lowerRange) || after(lowerRange) && before(upperRange)
    }

    override fun getValue(): LocalDateTime {
        // PAST and FUTURE values are offsets counted from the current time.
        return when (type) {
            // The result depends on the system time zone. A string that is not an ISO-8601 instant
            // makes Instant.parse throw.
            DateValueType.ABSOLUTE -> Instant.parse(value).toLocalDateTime(TimeZone.currentSystemDefault())
            // value must be a whole number of days, or toInt throws NumberFormatException. For
            // example, "3" gives three calendar days before currentTime.
            DateValueType.PAST -> currentTime.minus(value.toInt(), DateTimeUnit.DAY, TimeZone.currentSystemDefault())
                .toLocalDateTime(TimeZone.currentSystemDefault())
            DateValueType.FUTURE -> currentTime.plus(value.toInt(), DateTimeUnit.DAY, TimeZone.currentSystemDefault())
                .toLocalDateTime(TimeZone.currentSystemDefault())
        }
    }

    override fun isEqual(expected: LocalDateTime): Boolean {
        return getValue().compareTo(expected) == 0
    }
}
