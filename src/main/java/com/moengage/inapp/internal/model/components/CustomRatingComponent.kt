/*
 * Models a custom rating component that holds a style and rating icons keyed by Int, and passes
 * null content to the base class.
 */
package com.moengage.inapp.internal.model.components

import com.moengage.inapp.internal.model.customrating.RatingIcon
import com.moengage.inapp.internal.model.style.InAppStyle

class CustomRatingComponent(
    style: InAppStyle,
    val ratingIcons: Map<Int, RatingIcon>
) : InAppComponent(null, style) {
    override fun toString(): String {
        // Embeds the full base output (content, style, accessibilityData) after style=.
        return "CustomRatingComponent{style=${super.toString()},ratingIcons=$ratingIcons}"
    }
}
