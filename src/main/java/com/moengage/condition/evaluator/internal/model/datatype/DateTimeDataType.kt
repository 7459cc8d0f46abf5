package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.model.DateValueType

import app.time.T_2
import app.time.a_2
import app.time.d_2
import app.time.m0_2
import app.time.n0_2
import app.time.s_2
import app.time.w_2

internal class DateTimeDataType(
    private val value: String,
    private val type: DateValueType,
    private val currentTime: s_2 = a_2.a.a()
) : DataType<T_2> {

    fun on(expected: T_2): Boolean {
        return getValue().b() == expected.b()
    }

    fun before(upperRange: T_2): Boolean {
        return getValue().b() < upperRange.b()
    }

    fun after(lowerRange: T_2): Boolean {
        return getValue().b() > lowerRange.b()
    }

    // Inclusive of the lower bound, exclusive of the upper bound.
    fun isBetween(lowerRange: T_2, upperRange: T_2): Boolean {
        // && binds tighter than ||, so this reads on(lower) || (after(lower) && before(upper)).
        return on(lowerRange) || after(lowerRange) && before(upperRange)
    }

    override fun getValue(): T_2 {
        // PAST and FUTURE values are offsets counted from the current time.
        return when (type) {
            // Both ABSOLUTE and offset values are converted through the same calls, so all three
            // types compare on the same footing.
            DateValueType.ABSOLUTE -> n0_2.a(
                s_2.a_2.g(s_2.Companion, value, null, 2, null),
                m0_2.Companion.a()
            )
            // value must parse as an integer here, or toInt throws NumberFormatException.
            DateValueType.PAST -> n0_2.a(
                w_2.b(currentTime, value.toInt(), d_2.Companion.a(), m0_2.Companion.a()),
                m0_2.Companion.a()
            )
            DateValueType.FUTURE -> n0_2.a(
                w_2.c(currentTime, value.toInt(), d_2.Companion.a(), m0_2.Companion.a()),
                m0_2.Companion.a()
            )
        }
    }

    override fun isEqual(expected: T_2): Boolean {
        return getValue().compareTo(expected) == 0
    }
}
