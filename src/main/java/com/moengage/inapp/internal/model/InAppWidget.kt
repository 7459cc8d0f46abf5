package com.moengage.inapp.internal.model

import com.moengage.inapp.internal.model.components.InAppComponent
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.model.actions.Action

/**
 * One widget of a native in-app: what it shows, how, and what a click does.
 */
class InAppWidget(
    id: Int,
    val viewType: ViewType,
    val component: InAppComponent,
    val actions: List<Action> = emptyList(),
    val nextFocusNavigation: NextFocusNavigation? = null
) : InAppWidgetBase(id) {
    /**
     * Written by hand because this is not a data class; id comes from InAppWidgetBase.
     */
    override fun toString(): String {
        return "InAppWidget(id=$id, viewType=$viewType, component=$component, actions=$actions, " +
            "nextFocusNavigation=$nextFocusNavigation)"
    }
}
