package com.moengage.inapp.internal.listeners

import com.moengage.inapp.internal.model.enums.DisplaySize

/**
 * Told when a resizeable nudge starts and ends changing its size.
 */
interface OnInAppDisplaySizeChangeListener {
    /**
     * Called with the size the nudge has before the change.
     */
    fun onDisplaySizeChangeStart(currentDisplaySize: DisplaySize)

    /**
     * Called with the size the nudge has after the change.
     */
    fun onDisplaySizeChangeEnd(currentDisplaySize: DisplaySize)
}
