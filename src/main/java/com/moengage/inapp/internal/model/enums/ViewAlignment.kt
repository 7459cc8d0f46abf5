package com.moengage.inapp.internal.model.enums

/**
 * Horizontal alignment of a widget's content; NONE leaves the default.
 */
enum class ViewAlignment {
    /**
     * TextStyle requires an alignment, so NONE is how a widget asks for none.
     */
    START, CENTER, END, NONE
}
