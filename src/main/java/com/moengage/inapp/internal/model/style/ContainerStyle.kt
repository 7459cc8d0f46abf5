package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Background
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.Visibility

/**
 * Style of a container; a displaySize makes a resizeable nudge of it, and a background image
 * sits behind its widgets.
 */
class ContainerStyle(
    height: Double,
    width: Double,
    margin: Margin,
    isFocusable: Boolean,
    visibility: Visibility,
    val displaySize: DisplaySize?,
    val background: Background? = null
) : InAppStyle(height, width, margin, isFocusable, visibility)
