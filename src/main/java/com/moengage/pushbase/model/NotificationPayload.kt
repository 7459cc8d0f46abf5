package com.moengage.pushbase.model

import com.moengage.campaigns.core.model.AccessibilityData

/**
 * A push campaign's payload: its id and images with their accessibility texts.
 */
public class NotificationPayload(
    public val campaignId: String,
    public val imageUrl: String? = null,
    public val animatedImgUrl: String? = null,
    public val imageAccessibilityData: AccessibilityData? = null,
    public val animatedImageAccessibilityData: AccessibilityData? = null,
)
