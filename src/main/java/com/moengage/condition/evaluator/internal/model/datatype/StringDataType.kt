/*
 * Wraps one string and runs equality, substring, prefix and suffix checks on it. Every check reads
 * getValue, which passes the raw value and isCaseSensitive through getCaseSensitiveValue, while
 * the expected argument is compared exactly as given.
 */
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.getCaseSensitiveValue

/**
 * Because this is a data class, equality and hashing use the raw value and isCaseSensitive, not
 * the result of getValue.
 */
internal data class StringDataType(
    private val value: String,
    private val isCaseSensitive: Boolean
) : DataType<String> {

    override fun getValue(): String {
        return getCaseSensitiveValue(value, isCaseSensitive)
    }

    override fun isEqual(expected: String): Boolean {
        return getValue() == expected
    }

    fun contains(expected: String): Boolean {
        return getValue().contains(expected)
    }

    fun startsWith(expected: String): Boolean {
        return getValue().startsWith(expected)
    }

    fun endsWith(expected: String): Boolean {
        return getValue().endsWith(expected)
    }
}
