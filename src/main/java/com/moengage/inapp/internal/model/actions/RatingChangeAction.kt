package com.moengage.inapp.internal.model.actions

import com.moengage.inapp.model.actions.Action
import com.moengage.inapp.model.enums.ActionType

/**
 * Runs its actions when a rating bar's value changes.
 */
class RatingChangeAction(val actions: List<Action>) : Action(ActionType.RATING_CHANGE) {
    /**
     * Prints the nested actions too, each through its own toString.
     */
    override fun toString(): String {
        return "RatingChangeAction(actions=$actions)"
    }
}
