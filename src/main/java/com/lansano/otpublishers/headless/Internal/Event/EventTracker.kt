package com.lansano.otpublishers.headless.Internal.Event

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/**
 * The host's event listener. Every tracker logs the events it gets and keeps them in one shared
 * record, in order, so events of a screen's own tracker stay observable.
 */
open class EventTracker {
    open fun sendEvent(event: ConsentEvent) {
        OTLogger.d("OTEvents", "UI event: $event")
        synchronized(received) {
            received.add(event)
            if (received.size > MAX_KEPT) received.removeAt(0)
        }
    }

    fun trackEvent(event: ConsentEvent) = sendEvent(event)

    companion object {
        private const val MAX_KEPT = 100

        /** Events received by every tracker, oldest first. */
        @JvmField
        val received: MutableList<ConsentEvent> = ArrayList()
    }
}
