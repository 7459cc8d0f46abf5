package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Margin

/**
 * Size of an HTML nudge in percent of the device dimensions, and its margins.
 */
class HtmlNudgeStyle(val width: Double, val height: Double, val margin: Margin)
