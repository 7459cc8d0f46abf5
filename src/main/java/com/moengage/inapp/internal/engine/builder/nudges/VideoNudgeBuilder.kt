/*
 * Builds an in-app video nudge. It turns the campaign's video into a local URI, reads the video's
 * size and audio flag, sizes a MoEVideoView to the video's aspect ratio, and lays an overlay frame
 * on top with play/pause, optional mute/unmute and display-size controls. createView drives the
 * flow: it registers an error listener that dismisses the campaign through the SDK task handler,
 * computes dimensions, builds the overlay with getVideoController, and then registers the
 * prepared, tap and completion listeners. The MediaPlayer is captured only in onPrepared, which
 * then recomputes the view size from the player's own video size and calls onMediaPlayerReady.
 * currentDisplaySize is set at the start of createView and selects the sizing branch both there
 * and in onPrepared.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.R
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.engine.utils.getFullScreenViewDimension
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.listeners.VideoPlaybackListener
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.MediaMeta
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.components.VideoComponent
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.InAppStaticImageType
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.internal.toInAppConfigMeta
import com.moengage.inapp.internal.widgets.MoEVideoView

internal class VideoNudgeBuilder(widgetBuilderMeta: WidgetBuilderMeta, private val inAppWidget: InAppWidget) :
    ResizeableNudgeBuilder(widgetBuilderMeta) {

    private val tag = "InApp_9.4.0_VideoNudgeBuilder"

    /**
     * One video view per builder. Every listener and controller button targets this same instance,
     * so a second createView call re-registers listeners on it.
     */
    private val videoView: MoEVideoView =
        MoEVideoView(widgetBuilderMeta.sdkInstance, widgetBuilderMeta.context)
    /**
     * Assigned only in onPrepared, from the prepared-listener argument. Reading it before then,
     * for example through updateVolume, throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaPlayer: MediaPlayer

    private val inAppFileManager: InAppFileManager =
        InAppFileManager(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance)

    /**
     * The `as` cast runs at construction, so a widget whose component is not a VideoComponent
     * throws ClassCastException before any view is built.
     */
    private val videoComponent: VideoComponent = inAppWidget.component as VideoComponent

    @SuppressLint("ClickableViewAccessibility")
    private fun getVideoController(
        primaryContainerLayout: RelativeLayout,
        layout: FrameLayout,
        mediaMeta: MediaMeta,
        displaySize: DisplaySize
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getVideoController() : Will create video controller" }
        val mediaController = FrameLayout(widgetBuilderMeta.context)

        val playButton = getControllerButton(Gravity.CENTER, R.drawable.moengage_inapp_play)
        playButton.setOnClickListener { videoView.start() }
        playButton.visibility = View.GONE
        val playAccessibilityData =
            videoComponent.staticAccessibilityData[InAppStaticImageType.PLAY]
        // A missing accessibility entry leaves contentDescription null rather than failing.
        playButton.contentDescription = playAccessibilityData?.contentDescription
        mediaController.addView(playButton)

        val pauseButton = getControllerButton(Gravity.CENTER, R.drawable.moengage_inapp_pause)
        val pauseAccessibilityData =
            videoComponent.staticAccessibilityData[InAppStaticImageType.PAUSE]
        pauseButton.contentDescription = pauseAccessibilityData?.contentDescription
        pauseButton.setOnClickListener { videoView.pause() }
        pauseButton.visibility = View.GONE
        mediaController.addView(pauseButton)

        // Each callback re-checks isPlaying, so a start or pause event that disagrees with the
        // actual player state leaves both buttons unchanged.
        videoView.setVideoPlaybackListener(object : VideoPlaybackListener {
            override fun onStart() {
                if (!videoView.isPlaying()) {
                    return
                }
                playButton.visibility = View.GONE
                pauseButton.visibility = View.VISIBLE
            }

            override fun onPause() {
                if (videoView.isPlaying()) {
                    return
                }
                pauseButton.visibility = View.GONE
                playButton.visibility = View.VISIBLE
            }
        })

        // Silent videos get no audio toggle at all.
        if (mediaMeta.hasAudio) {
            val muteImage = getControllerButton(
                Gravity.BOTTOM or Gravity.START,
                R.drawable.moengage_inapp_mute
            )
            val muteAccessibilityData =
                videoComponent.staticAccessibilityData[InAppStaticImageType.MUTE]
            muteImage.contentDescription = muteAccessibilityData?.contentDescription

            val unMuteImage = getControllerButton(
                Gravity.BOTTOM or Gravity.START,
                R.drawable.moengage_inapp_unmute
            )
            val unmuteAccessibilityData =
                videoComponent.staticAccessibilityData[InAppStaticImageType.UNMUTE]
            unMuteImage.contentDescription = unmuteAccessibilityData?.contentDescription
            // Tapping the mute icon unmutes. The view's flag is set to false first, so
            // updateVolume reads the new state and applies volume 1.
            muteImage.setOnClickListener {
                videoView.setMute(false)
                updateVolume()
                handleAudioController(false, muteImage, unMuteImage)
            }
            // Mirror of the mute handler: the flag becomes true, so updateVolume applies volume 0
            // on both channels.
            unMuteImage.setOnClickListener {
                videoView.setMute(true)
                updateVolume()
                handleAudioController(true, muteImage, unMuteImage)
            }
            mediaController.addView(muteImage)
            mediaController.addView(unMuteImage)
            // Starts the icons in the muted arrangement. The player's volume itself is applied
            // later by updateVolume, from videoView.isMute(), once the player is prepared.
            handleAudioController(true, muteImage, unMuteImage)
        }
        // Receives the primary container, the outer frame, the video's native dimension and the
        // chosen display size, together with the overlay frame and the video view.
        attachDisplaySizeControllers(
            primaryContainerLayout, layout, mediaMeta.dimension, displaySize,
            mediaController, videoView
        )
        mediaController.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                .apply { gravity = Gravity.CENTER }
        // Stays GONE here. onPrepared and taps on the outer frame pass the frame to
        // showMediaController.
        mediaController.visibility = View.GONE

        widgetBuilderMeta.sdkInstance.logger.log { "$tag getVideoController() : completed" }
        return mediaController
    }

    /**
     * Reads width, height and the audio flag from the video at videoUri. Any failure, including
     * missing width or height or a non-numeric value in toInt, is logged and rethrown as
     * CouldNotCreateViewException. The retriever is released in every case.
     */
    private fun getVideoMeta(videoUri: Uri): MediaMeta {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getVideoMeta() : uri: $videoUri" }
        val retriever = MediaMetadataRetriever()

        try {
            retriever.setDataSource(widgetBuilderMeta.context, videoUri)

            //width
            val width = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?: throw CouldNotCreateViewException("unable to parse video width")

            //height
            val height = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?: throw CouldNotCreateViewException("unable to parse video height")

            //hasAudio
            val hasAudio =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
                    ?.equals("yes",
                        true
                    )
                    ?: false

            // hasAudio is true only when the key reads yes in any letter case; a missing key
            // counts as no audio. Example: width "1920" and height "1080" give ViewDimension(1920,
            // 1080).
            return MediaMeta(ViewDimension(width.toInt(), height.toInt()), hasAudio).also {
                widgetBuilderMeta.sdkInstance.logger.log { "$tag getVideoMeta() : metadata: $it" }
            }

        } catch (t: Throwable) {
            // The catch also wraps the CouldNotCreateViewException thrown above, so callers only
            // ever see this generic message.
            widgetBuilderMeta.sdkInstance.logger.log(1, t) { "$tag unable to fetch video dimensions" }
            throw CouldNotCreateViewException("unable to fetch video dimensions")
        } finally {
            retriever.release()
        }
    }

    /**
     * Copies the view's mute flag onto the player: volume 0 on both channels when muted, full
     * volume 1 otherwise.
     */
    private fun updateVolume() {
        val isMute = videoView.isMute()
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag updateVolume(): will try to update the media state to isMute=$isMute"
        }

        if (isMute) {
            mediaPlayer.setVolume(0f, 0f)
        } else {
            mediaPlayer.setVolume(1f, 1f)
        }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag updateVolume(): updated media state to isMute=$isMute" }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun createView(
        parentOrientation: Orientation,
        primaryContainerLayout: RelativeLayout,
        toExclude: ViewDimension
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView() : Will create video widget: $inAppWidget" }
        val containerStyle = getPrimaryContainerStyle()

        // Set before either when block reads it, here and in onPrepared.
        currentDisplaySize = displaySize

        val layout = FrameLayout(widgetBuilderMeta.context)

        // A null content is passed as an empty string. A null URI from the file manager aborts
        // creation with VideoNotFoundException.
        val videoUri: Uri =
            inAppFileManager.getVideoFromUrl(videoComponent.content ?: "", widgetBuilderMeta.payload.campaignId)
                ?: throw VideoNotFoundException("Error while fetching video from url: ${videoComponent.content}")

        // On a playback error the campaign is dismissed and a load-failure stat is recorded, both
        // through the SDK task handler. Returning true reports the error as handled to the video
        // view.
        videoView.setOnErrorListener { mediaPlayer, what, extra ->
            widgetBuilderMeta.sdkInstance.logger.log(1) {
                "$tag createView(): onErrorListener(): error type:$what, extra: $extra"
            }
            widgetBuilderMeta.sdkInstance.taskHandler.executeRunnable {
                try {
                    widgetBuilderMeta.sdkInstance.logger.log(1) {
                        "$tag createView(): onErrorListener(): handling error"
                    }
                    val viewHandler =
                        InAppInstanceProvider.getControllerForInstance(widgetBuilderMeta.sdkInstance).viewHandler
                    val inAppConfigMeta =
                        widgetBuilderMeta.payload.toInAppConfigMeta(widgetBuilderMeta.sdkInstance)
                    widgetBuilderMeta.sdkInstance.logger.log {
                        "$tag createView(): onErrorListener(): dismiss ${widgetBuilderMeta.payload.campaignId}"
                    }
                    viewHandler.dismissInApp(widgetBuilderMeta.context, inAppConfigMeta, primaryContainerLayout)
                    InAppInstanceProvider.getDeliveryLoggerForInstance(widgetBuilderMeta.sdkInstance)
                        .updateStatForCampaign(widgetBuilderMeta.payload, "IMP_VDO_LOAD_FLR")
                } catch (t: Throwable) {
                    widgetBuilderMeta.sdkInstance.logger.log(1, t) { "$tag createView(): onErrorListener(): " }
                }

            }
            return@setOnErrorListener true
        }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): videoUri: $videoUri" }
        videoView.setVideoURI(videoUri)

        // Metadata is read before sizing because both height formulas divide by the video's width.
        val videoMeta = getVideoMeta(videoUri)

        // Starts from the campaign's percentage-based size. The fullscreen branch replaces the
        // width; both branches recompute the height.
        val dimensions = getViewDimensionsFromPercentage(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            containerStyle
        ).also { widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): Campaign Dimension: $it" } }

        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): Video Dimension: ${videoMeta.dimension}" }
        when (currentDisplaySize) {
            DisplaySize.FULLSCREEN -> {
                val fullScreenDimension =
                    getFullScreenViewDimension(widgetBuilderMeta.viewCreationMeta, containerStyle)
                        .also {
                            widgetBuilderMeta.sdkInstance.logger.log {
                                "$tag createView(): fullScreen dimension: $it"
                            }
                        }
                dimensions.width = fullScreenDimension.width
                // Height follows the video's aspect ratio using integer division. Example: a
                // 1920x1080 video at width 900 gives 1080*900/1920 = 506.
                dimensions.height =
                    videoMeta.dimension.height * dimensions.width / videoMeta.dimension.width
            }

            DisplaySize.MINIMISED -> {
                widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): setting displaySize: minimised" }
                // Same aspect formula, but it keeps the campaign's percentage width.
                dimensions.height =
                    videoMeta.dimension.height * dimensions.width / videoMeta.dimension.width
            }
        }

        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): final computed dimension: $dimensions" }
        // toExclude.width is subtracted after the height was derived, so the height matches the
        // full width. Example: 900 minus 40 gives a view 860 wide and 506 high.
        dimensions.width = dimensions.width - toExclude.width
        videoView.layoutParams =
            FrameLayout.LayoutParams(dimensions.width, dimensions.height)
                .apply {
                    gravity = Gravity.CENTER
                }
        layout.addView(videoView)
        val videoController =
            getVideoController(primaryContainerLayout, layout, videoMeta, currentDisplaySize)
        // The dimensions and toExclude captured here are reused in onPrepared, which overwrites
        // dimensions.width.
        videoView.setOnPreparedListener {
            onPrepared(
                containerStyle,
                dimensions,
                toExclude, videoController, it
            )
        }
        // Any tap on the outer frame passes the overlay to showMediaController with true.
        layout.setOnClickListener { onLayoutClick(videoController, it) }
        videoView.setOnCompletionListener { onCompletion(videoController, it) }
        layout.addView(videoController)
        // A weight of 0.9f and WRAP_CONTENT height apply inside a LinearLayout parent.
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { weight = 0.9f; gravity = Gravity.CENTER }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView() : created widget: $inAppWidget" }
        return layout
    }

    /**
     * Stores the player, applies the mute state and shows the overlay. It then resizes the video
     * view and calls onMediaPlayerReady last, after the layout params are updated.
     */
    private fun onPrepared(
        containerStyle: ContainerStyle,
        dimensions: ViewDimension,
        toExclude: ViewDimension,
        videoController: FrameLayout,
        mediaPlayer: MediaPlayer
    ) {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createView(): onPrepareListener(): currentPosition= ${mediaPlayer.currentPosition} videoHeight= ${mediaPlayer.videoHeight} videoWidth= ${mediaPlayer.videoWidth} aspectRatio= ${mediaPlayer.videoWidth.toFloat() / mediaPlayer.videoHeight}"
        }
        // Scaling to fit with cropping fills the view's bounds and crops whatever overflows.
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        this.mediaPlayer = mediaPlayer

        updateVolume()
        showMediaController(videoController, true)

        when (currentDisplaySize) {
            DisplaySize.FULLSCREEN -> {
                getFullScreenViewDimension(
                    widgetBuilderMeta.viewCreationMeta,
                    containerStyle
                ).also {
                    videoView.layoutParams.width = it.width
                    // Fullscreen uses the player's decoded video size, not the retriever metadata,
                    // and this branch subtracts no toExclude width. Example: 1280x720 at width
                    // 1080 gives 720*1080/1280 = 607.
                    videoView.layoutParams.height =
                        mediaPlayer.videoHeight * it.width / mediaPlayer.videoWidth
                    widgetBuilderMeta.sdkInstance.logger.log {
                        "$tag createView(): onPrepareListener(): fullscreen dimensions: $it"
                    }
                }
            }
            DisplaySize.MINIMISED -> {
                getViewDimensionsFromPercentage(
                    widgetBuilderMeta.viewCreationMeta.deviceDimensions,
                    containerStyle
                ).also {
                    // Only the width is refreshed from the percentage size. The height stays the
                    // aspect-based value written into dimensions by createView.
                    dimensions.width = it.width
                    // The excluded width is taken off here because dimensions.width was just
                    // reset to the undeducted campaign width.
                    videoView.layoutParams.width = dimensions.width - toExclude.width
                    videoView.layoutParams.height = dimensions.height
                    widgetBuilderMeta.sdkInstance.logger.log {
                        "$tag createView(): onPrepareListener(): minimised dimensions: $dimensions"
                    }
                }
            }
        }
        videoView.onMediaPlayerReady()
    }

    private fun onLayoutClick(videoController: FrameLayout, view: View) {
        showMediaController(videoController, true)
    }

    private fun onCompletion(videoController: FrameLayout, mediaPlayer: MediaPlayer) {
        // Pauses, rewinds to the start, and passes the overlay to showMediaController with false.
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): setOnCompletion(): " }

        videoView.pause()
        videoView.resetCurrentPosition()
        showMediaController(videoController, false)
    }
}
