package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context
import android.content.res.ColorStateList

/**
 * Standard star rating bar whose stars take [color].
 */
class MoERatingBar(context: Context) : BaseRatingBar(context) {
    /**
     * The initializer skips the setter, so no tint is set until color is assigned.
     */
    var color: Int = 0
        set(value) {
            field = value
            progressTintList = ColorStateList.valueOf(value)
        }
}
