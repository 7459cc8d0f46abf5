package com.moengage.inapp.model.actions

import com.moengage.inapp.model.enums.ActionType

/**
 * Base of every in-app action.
 */
open class Action(val actionType: ActionType) {
    /**
     * Subclasses with fields override this; DismissAction prints only the type.
     */
    override fun toString(): String {
        return "Action(actionType=$actionType)"
    }
}
