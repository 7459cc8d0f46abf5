package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context
import android.widget.RatingBar

/**
 * Base of the in-app rating bars.
 */
abstract class BaseRatingBar(context: Context) : RatingBar(context)
