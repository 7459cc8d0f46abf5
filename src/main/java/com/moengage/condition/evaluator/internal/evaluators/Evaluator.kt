package com.moengage.condition.evaluator.internal.evaluators

import kotlinx.serialization.json.JsonElement

import com.moengage.condition.evaluator.internal.model.AttributeFilter

/**
 * Shared contract for the per-type evaluators: each returns true only when the tracked attribute
 * satisfies the campaign filter.
 */
internal interface Evaluator {

    /**
     * Evaluates the campaign attribute filter against the tracked event attributes.
     */
    fun evaluate(
        campaignAttributeFilter: AttributeFilter,
        trackedEventAttributes: JsonElement
    ): Boolean
}
