/*
 * Adds a shape type and a map from whole rating values to icons to the rating bar; the map is only
 * replaced as a whole.
 */
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context
import com.moengage.inapp.internal.model.customrating.RatingIcon
import com.moengage.inapp.internal.model.enums.RatingType

/**
 * Rating bar whose whole ratings map to [RatingIcon]s.
 */
class MoECustomRatingBar(context: Context, val ratingType: RatingType) : BaseRatingBar(context) {
    var ratingIcons: Map<Int, RatingIcon> = emptyMap()
        private set

    fun setRatingIcons(icons: Map<Int, RatingIcon>) {
        ratingIcons = icons
    }
}
