package com.moengage.inapp.internal.model.customrating

import com.moengage.campaigns.core.model.AccessibilityData

/**
 * One item of a custom rating bar: its label and accessibility text.
 */
data class RatingIcon(
    val description: String,
    val accessibilityData: AccessibilityData? = null
)
