package com.moengage.inapp.internal.model.components

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.inapp.internal.model.style.InAppStyle

/**
 * [InAppComponent] is a base class for all the components of the in-app SDK. It contains the content and the style
 */
open class InAppComponent(
    val content: String?,
    val style: InAppStyle,
    val accessibilityData: AccessibilityData? = null
) {
    /**
     * Used by subclasses through super.toString(), so changing its format also changes their
     * output.
     */
    override fun toString(): String {
        return "InAppComponent(content=$content, style=$style, accessibilityData=$accessibilityData)"
    }
}
