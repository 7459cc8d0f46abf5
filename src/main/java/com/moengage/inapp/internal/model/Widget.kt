/*
 * Pairs an in-app widget with its WidgetType so callers can branch on kind.
 */
package com.moengage.inapp.internal.model

import com.moengage.inapp.internal.model.enums.WidgetType

internal data class Widget(
    val type: WidgetType,
    val inAppWidget: InAppWidgetBase
)
