package com.moengage.inapp.internal.model

/**
 * Widget ids that take focus next in each direction; -1 means none.
 */
data class NextFocusNavigation(val up: Int, val down: Int, val left: Int, val right: Int)
