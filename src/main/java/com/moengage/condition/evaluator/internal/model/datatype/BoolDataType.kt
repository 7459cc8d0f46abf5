/*
 * Wraps a Boolean so conditions can read it with getValue and test it against an expected value
 * with isEqual.
 */
package com.moengage.condition.evaluator.internal.model.datatype

internal class BoolDataType(private val value: Boolean) : DataType<Boolean> {

    override fun getValue(): Boolean {
        return value
    }

    override fun isEqual(expectedValue: Boolean): Boolean {
        return value == expectedValue
    }
}
