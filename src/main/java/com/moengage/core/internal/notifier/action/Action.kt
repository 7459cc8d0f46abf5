package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.collection.Data

/**
 * What was tracked.
 */
internal enum class Action {
    EVENT_TRACKED,
    USER_ATTRIBUTE_TRACKED
}

/**
 * A tracked action, whether it succeeded, and its data.
 */
internal data class ActionData(val action: Action, val success: Boolean, val data: Data)

/**
 * A fun interface, so an observer can be given as a lambda.
 */
internal fun interface ActionObserver {
    fun onAction(data: ActionData)
}
