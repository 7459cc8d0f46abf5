/*
 * Holds a list of wrapped doubles and applies one DoubleDataType comparison to each element,
 * combining the results under an ArrayFilterType. Every filtered method loops the same way. ALL_OF
 * returns false at the first element that fails. ANY_OF returns true at the first element that
 * passes. After the loop, the result is true only for ALL_OF.
 */
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.model.ArrayFilterType

internal class DoubleArrayDataType(private val value: List<DoubleDataType>) :
    DataType<List<DoubleDataType>> {

    override fun getValue(): List<DoubleDataType> {
        return value
    }

    fun isEqual(expectedValue: Double, arrayFilterType: ArrayFilterType): Boolean {
        getValue().forEach {
            when (arrayFilterType) {
                ArrayFilterType.ALL_OF -> if (!it.isEqual(expectedValue)) return false
                ArrayFilterType.ANY_OF -> if (it.isEqual(expectedValue)) return true
                else -> Unit
            }
        }
        // For an empty list, ALL_OF gives true and ANY_OF gives false. Any other filter type is
        // ignored inside the loop and always ends here with false.
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    override fun isEqual(expected: List<DoubleDataType>): Boolean {
        // Lists of different sizes never match. Order does not matter: each element only needs an
        // equal value somewhere in expected, so [1.0, 2.0] matches [2.0, 1.0].
        if (value.size != expected.size) return false
        value.forEach { doubleBoxed ->
            if (expected.all { it.getValue() != doubleBoxed.getValue() }) return false
        }
        return true
    }

    fun isGreaterThan(expectedValue: Double, arrayFilterType: ArrayFilterType): Boolean {
        getValue().forEach {
            when (arrayFilterType) {
                ArrayFilterType.ALL_OF -> if (!it.isGreaterThan(expectedValue)) return false
                ArrayFilterType.ANY_OF -> if (it.isGreaterThan(expectedValue)) return true
                else -> Unit
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    fun isInBetween(
        expectedFrom: Double,
        expectedTo: Double,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        getValue().forEach {
            when (arrayFilterType) {
                // For each element, the range includes expectedFrom and excludes expectedTo, as in
                // DoubleDataType.isInBetween.
                ArrayFilterType.ALL_OF -> if (!it.isInBetween(expectedFrom, expectedTo)) return false
                ArrayFilterType.ANY_OF -> if (it.isInBetween(expectedFrom, expectedTo)) return true
                else -> Unit
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    fun isLessThan(expectedValue: Double, arrayFilterType: ArrayFilterType): Boolean {
        getValue().forEach {
            when (arrayFilterType) {
                ArrayFilterType.ALL_OF -> if (!it.isLessThan(expectedValue)) return false
                ArrayFilterType.ANY_OF -> if (it.isLessThan(expectedValue)) return true
                else -> Unit
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }
}
