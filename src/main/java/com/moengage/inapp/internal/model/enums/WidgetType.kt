package com.moengage.inapp.internal.model.enums

/**
 * Tells a plain widget from a container of widgets.
 */
enum class WidgetType {
    /**
     * Two values only: anything that is not a container is a widget.
     */
    WIDGET, CONTAINER
}
