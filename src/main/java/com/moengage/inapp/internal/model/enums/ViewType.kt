package com.moengage.inapp.internal.model.enums

/**
 * Kind of view a native in-app widget is built into.
 */
enum class ViewType {
    /**
     * FEEDBACK_TEXT and CUSTOM_RATING are separate kinds from TEXT and RATING.
     */
    TEXT, FEEDBACK_TEXT, IMAGE, CLOSE_BUTTON, BUTTON, RATING, CUSTOM_RATING, VIDEO
}
