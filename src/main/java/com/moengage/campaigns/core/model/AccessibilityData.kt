package com.moengage.campaigns.core.model

/**
 * Represents accessibility information for a UI element.
 *
 * At minimum, it may include a content description (alt text) that describes
 * the purpose or meaning of the associated UI element for users with assistive
 * technologies enabled.
 *
 * @property contentDescription Optional alt text describing the associated UI element.
 */
data class AccessibilityData(
    val contentDescription: String?,
)
