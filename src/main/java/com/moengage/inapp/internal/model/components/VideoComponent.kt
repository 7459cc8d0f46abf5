/*
 * Models a video component that hands its content and style to the base class and keeps
 * accessibility data per static image type. The base accessibilityData is left as null.
 */
package com.moengage.inapp.internal.model.components

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.inapp.internal.model.enums.InAppStaticImageType
import com.moengage.inapp.internal.model.style.InAppStyle

class VideoComponent(
    content: String?,
    style: InAppStyle,
    internal val staticAccessibilityData: Map<InAppStaticImageType, AccessibilityData> = emptyMap()
) : InAppComponent(content, style) {
    override fun toString(): String {
        // Defaults to an empty map when no static accessibility data is given.
        return "VideoComponent(staticAccessibilityData=$staticAccessibilityData), ${super.toString()}"
    }
}
