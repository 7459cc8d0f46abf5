package com.moengage.inapp.internal.model.enums

/**
 * Orientation of the layout that holds a widget.
 */
enum class Orientation {
    /**
     * Two values only: widgets are laid out in a column or a row.
     */
    VERTICAL, HORIZONTAL
}
