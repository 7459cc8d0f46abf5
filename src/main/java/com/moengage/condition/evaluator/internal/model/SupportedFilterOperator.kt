/*
 * Holds two filter joiners, each with its lowercase text in value.
 */
package com.moengage.condition.evaluator.internal.model

internal enum class SupportedFilterOperator(val value: String) {

    OR("or"),

    AND("and")
}
