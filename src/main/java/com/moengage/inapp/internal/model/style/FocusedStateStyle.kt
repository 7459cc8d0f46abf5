package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Font

/**
 * How a text widget looks while it has focus.
 */
class FocusedStateStyle(val font: Font?)
