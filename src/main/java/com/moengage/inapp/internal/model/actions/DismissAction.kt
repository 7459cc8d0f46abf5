package com.moengage.inapp.internal.model.actions

import com.moengage.inapp.model.actions.Action
import com.moengage.inapp.model.enums.ActionType

/**
 * Closes the in-app.
 */
class DismissAction(actionType: ActionType) : Action(actionType)
