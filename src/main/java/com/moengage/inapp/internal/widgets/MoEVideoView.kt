/*
 * Extends the framework VideoView with a stored mute flag and a single listener that hears each
 * start and pause after the framework call. The mute flag is only stored and read back here.
 */
package com.moengage.inapp.internal.widgets

import android.content.Context
import android.widget.VideoView
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.listeners.VideoPlaybackListener

/**
 * Video view of video nudges: starts muted and reports play and pause to its listener.
 */
class MoEVideoView(private val sdkInstance: SdkInstance, context: Context) : VideoView(context) {

    private val tag = "InApp_9.4.0_MoEVideoView"
    private var muted = true
    /**
     * A second call replaces the listener; without one, start and pause only log.
     */
    private var videoPlaybackListener: VideoPlaybackListener? = null

    fun setMute(mute: Boolean) {
        muted = mute
    }

    fun isMute(): Boolean = muted

    fun setVideoPlaybackListener(listener: VideoPlaybackListener) {
        videoPlaybackListener = listener
    }

    override fun start() {
        sdkInstance.logger.log { "$tag start() : " }
        super.start()
        videoPlaybackListener?.onStart()
    }

    override fun pause() {
        sdkInstance.logger.log { "$tag pause() : " }
        super.pause()
        videoPlaybackListener?.onPause()
    }

    /**
     * The player is prepared: playback starts.
     */
    fun onMediaPlayerReady() {
        // Goes through the overridden start, so the listener hears this start too.
        start()
    }

    fun resetCurrentPosition() {
        // Rewinds to the beginning without calling start or pause, so the listener hears nothing.
        seekTo(0)
    }
}
