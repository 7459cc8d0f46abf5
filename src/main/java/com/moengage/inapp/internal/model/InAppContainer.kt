package com.moengage.inapp.internal.model

import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.InAppStyle

/**
 * A container of a native in-app and the widgets it lays out in [orientation].
 */
internal class InAppContainer(
    id: Int,
    val style: InAppStyle,
    val widgets: List<Widget> = emptyList(),
    val orientation: Orientation = Orientation.VERTICAL
) : InAppWidgetBase(id)
