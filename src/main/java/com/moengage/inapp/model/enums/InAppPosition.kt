package com.moengage.inapp.model.enums

/**
 * Where a nudge is placed on the screen.
 */
enum class InAppPosition {
    /**
     * NativeCampaignPayload always holds one of these; its position is never null.
     */
    TOP, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT, ANY
}
