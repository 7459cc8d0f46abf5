package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Background
import com.moengage.inapp.internal.model.Border
import com.moengage.inapp.internal.model.Font
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Padding
import com.moengage.inapp.internal.model.enums.ViewAlignment
import com.moengage.inapp.internal.model.enums.Visibility

/**
 * Style of text and button widgets; maxLines -1 means no limit.
 */
class TextStyle(
    height: Double,
    width: Double,
    margin: Margin,
    isFocusable: Boolean,
    visibility: Visibility,
    val font: Font,
    val padding: Padding,
    val background: Background?,
    val border: Border?,
    val textAlignment: ViewAlignment,
    val maxLines: Int,
    val focusedStateStyle: FocusedStateStyle?
) : InAppStyle(height, width, margin, isFocusable, visibility)
