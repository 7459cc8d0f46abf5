/*
 * Holds a list of StringDataType elements and applies one string check across them under an
 * ArrayFilterType: contains, startsWith, endsWith or equality. Each filtered method stops early in
 * the same way. ALL_OF returns false at the first failing element, ANY_OF returns true at the
 * first passing one, and once the loop ends the answer is true only for ALL_OF. Each element's
 * value goes through that element's case handling, while the expected string is used exactly as
 * given.
 */
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.model.ArrayFilterType

internal class StringArrayDataType(private val values: List<StringDataType>) :
    DataType<List<StringDataType>> {

    override fun getValue(): List<StringDataType> {
        return values
    }

    fun contains(
        expectedValues: String,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        getValue().forEach {
            when (arrayFilterType) {
                ArrayFilterType.ALL_OF -> if (!it.contains(expectedValues)) return false
                ArrayFilterType.ANY_OF -> if (it.contains(expectedValues)) return true
                else -> Unit
            }
        }
        // For an empty list, ALL_OF gives true and ANY_OF gives false. Any other filter type gives
        // false whatever the contents.
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    fun endsWith(
        expectedValues: String,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        getValue().forEach {
            when (arrayFilterType) {
                ArrayFilterType.ALL_OF -> if (!it.endsWith(expectedValues)) return false
                ArrayFilterType.ANY_OF -> if (it.endsWith(expectedValues)) return true
                else -> Unit
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    fun isEqual(
        expectedValues: String,
        arrayFilterType: ArrayFilterType = ArrayFilterType.ANY_OF
    ): Boolean {
        getValue().forEach {
            when (arrayFilterType) {
                ArrayFilterType.ALL_OF -> if (!it.isEqual(expectedValues)) return false
                ArrayFilterType.ANY_OF -> if (it.isEqual(expectedValues)) return true
                else -> Unit
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    override fun isEqual(expected: List<StringDataType>): Boolean {
        // Needs equal sizes and compares element values after case handling, in any order: ["a",
        // "b"] matches ["b", "a"].
        if (values.size != expected.size) return false
        values.forEach { valueItem ->
            if (expected.all { it.getValue() != valueItem.getValue() }) return false
        }
        return true
    }

    fun startsWith(
        expectedValues: String,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        getValue().forEach {
            when (arrayFilterType) {
                ArrayFilterType.ALL_OF -> if (!it.startsWith(expectedValues)) return false
                ArrayFilterType.ANY_OF -> if (it.startsWith(expectedValues)) return true
                else -> Unit
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }
}
