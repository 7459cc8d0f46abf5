package com.moengage.inapp.internal.model.actions

import com.moengage.inapp.model.actions.Action
import com.moengage.inapp.model.enums.ActionType

/**
 * Writes [content] into the text widget with id [widgetId].
 */
class SetTextAction(val widgetId: Int, var content: String? = null) : Action(ActionType.SET_TEXT) {
    /**
     * Content is mutable and null until given, so the log may show null.
     */
    override fun toString(): String {
        return "SetTextAction(widgetId=$widgetId, content=$content)"
    }
}
