package com.moengage.inapp.internal.model.enums

/**
 * Shape of a custom rating bar's items.
 */
enum class RatingType {
    /**
     * Single value; MoECustomRatingBar takes it at construction and never changes it.
     */
    STAR
}
