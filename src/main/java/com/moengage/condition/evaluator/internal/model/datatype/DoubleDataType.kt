/*
 * Wraps one Double and answers equality, ordering and range checks against expected values using
 * plain Kotlin comparison operators.
 */
package com.moengage.condition.evaluator.internal.model.datatype

internal class DoubleDataType(private val value: Double) : DataType<Double> {

    override fun getValue(): Double {
        return value
    }

    override fun isEqual(expectedValue: Double): Boolean {
        return value == expectedValue
    }

    fun isGreaterThan(expectedValue: Double): Boolean {
        return value > expectedValue
    }

    // Inclusive of the lower bound, exclusive of the upper bound.
    fun isInBetween(expectedFrom: Double, expectedTo: Double): Boolean {
        // With a range of 5.0 to 10.0, the values 5.0 and 7.5 pass and 10.0 fails. If expectedFrom
        // is greater than expectedTo, only a value equal to expectedFrom passes.
        return isGreaterThan(expectedFrom) && isLessThan(expectedTo) || isEqual(expectedFrom)
    }

    fun isLessThan(expectedValue: Double): Boolean {
        return value < expectedValue
    }
}
