package com.lansano.otpublishers.headless.Internal.Event

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/**
 * The host's event listener. Every tracker logs the events it gets.
 */
open class EventTracker {
    open fun sendEvent(event: ConsentEvent) {
        OTLogger.d("OTEvents", "UI event: $event")
    }

    /**
     * Goes through sendEvent, so overriding sendEvent also changes what trackEvent does.
     */
    fun trackEvent(event: ConsentEvent) = sendEvent(event)
}
