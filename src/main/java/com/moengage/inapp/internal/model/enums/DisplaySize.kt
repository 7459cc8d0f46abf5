package com.moengage.inapp.internal.model.enums

/**
 * Size a resizeable nudge is shown in.
 */
enum class DisplaySize {
    /**
     * ContainerStyle keeps it nullable; containers that are not resizeable carry none.
     */
    FULLSCREEN, MINIMISED
}
