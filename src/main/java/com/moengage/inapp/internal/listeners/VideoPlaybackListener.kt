package com.moengage.inapp.internal.listeners

/**
 * Told when a video starts or pauses.
 */
interface VideoPlaybackListener {
    /**
     * Called when video playback starts.
     */
    fun onStart()

    /**
     * Called when video playback pauses.
     */
    fun onPause()
}
