package com.moengage.inapp.model.enums

/**
 * Kinds of in-app actions.
 */
enum class ActionType {
    /**
     * RatingChangeAction and SetTextAction fix their type; DismissAction takes it as given.
     */
    DISMISS, RATING_CHANGE, SET_TEXT
}
