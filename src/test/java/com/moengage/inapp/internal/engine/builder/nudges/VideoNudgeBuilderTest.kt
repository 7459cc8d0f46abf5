/*
 * Shows a video nudge through InAppTestData.show after registering metadata for a local file. It
 * checks the video's scaled size, its six-child controller, the mute and play state driven by
 * clicks, and the result of a playback error. Robolectric's ShadowVideoView records the playback
 * state and keeps the prepared and error listeners, which the test calls by hand. The error path
 * removes the nudge and records a failure reason for the campaign in the instance's delivery
 * logger. The test reads that logger after flushing the task handler and the main looper. A file
 * without metadata, a remote URL or a missing display size makes show return null.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.app.Activity
import android.app.Application
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.moengage.core.internal.executor.Job
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.InAppTestData
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.components.VideoComponent
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.style.InAppStyle
import com.moengage.inapp.internal.widgets.MoEVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w720dp-h1280dp")
class VideoNudgeBuilderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The same instance is later passed to getDeliveryLoggerForInstance, so the stats read there
     * belong to it.
     */
    private val sdk = InAppTestData.sdk("video_test")

    /**
     * Defaults to MINIMISED, so only the null-size case passes a third argument; the result is
     * nullable, which the failure checks rely on.
     */
    private fun show(campaignId: String, url: String, displaySize: DisplaySize? = DisplaySize.MINIMISED) =
        InAppTestData.show(activity, sdk, campaignId, InAppWidget(4, ViewType.VIDEO, VideoComponent(url, InAppStyle(20.0, 60.0))), displaySize)

    @Test
    fun videoNudge() {
        val uri = Uri.parse("file:///sdcard/video.mp4")
        val source = DataSource.toDataSource(activity, uri)
        // The metadata is keyed by the DataSource of this exact URI, so any other URI gets none;
        // the no_metadata case depends on this.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes")
        val primaryContainer = show("video_campaign", uri.toString())!!
        // The minimised nudge's background image starts hidden.
        assertEquals(View.GONE, primaryContainer.getChildAt(0).visibility)
        val layout = (primaryContainer.getChildAt(1) as LinearLayout).getChildAt(0) as FrameLayout
        // The video fills the 432 px container, not the close button's width.
        assertEquals(432, layout.width)
        val videoView = layout.getChildAt(0) as MoEVideoView
        // Worked size: the 1280 by 720 video is scaled to the 432 px width, and 432 × 720 / 1280 =
        // 243 px high.
        assertEquals(listOf(432, 243), listOf(videoView.layoutParams.width, videoView.layoutParams.height))
        val controller = layout.getChildAt(1) as FrameLayout
        // The first four of the six controls are, in order, play, pause, mute and unmute.
        assertEquals(6, controller.childCount)
        val (play, pause, mute, unmute) = (0..3).map { controller.getChildAt(it) }

        val shadow = Shadow.extract<ShadowVideoView>(videoView)
        // Firing the prepared listener leaves the video muted, even though the metadata says it
        // has audio.
        shadow.onPreparedListener.onPrepared(MediaPlayer())
        assertTrue(videoView.isMute())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(mute.visibility, unmute.visibility))
        // Clicking the third control turns muting off and shows the fourth control.
        mute.performClick()
        assertFalse(videoView.isMute())
        assertEquals(View.VISIBLE, unmute.visibility)
        pause.performClick()
        assertEquals(ShadowVideoView.PAUSE, shadow.currentVideoState)
        play.performClick()
        assertEquals(ShadowVideoView.START, shadow.currentVideoState)

        // Returning true marks the error as handled.
        assertTrue(shadow.onErrorListener.onError(MediaPlayer(), 1, 0))
        // Waiting on an empty job, then draining the main looper, lets the error handling run
        // before the parent and the stats are checked.
        sdk.taskHandler.submit(Job("flush", false) {}).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(primaryContainer.parent)
        val stats = InAppInstanceProvider.getDeliveryLoggerForInstance(sdk).stats.reasons
        // Exactly one event is stored under IMP_VDO_LOAD_FLR, and it carries only this campaign's
        // id.
        assertEquals(listOf("video_campaign"), stats.getValue("IMP_VDO_LOAD_FLR").single().campaignIds)

        // Mistakes: no metadata, no video file, no display size; none is shown.
        assertNull(show("no_metadata", "file:///sdcard/other.mp4"))
        assertNull(show("no_file", "https://cdn.example/v.mp4"))
        assertNull(show("no_display_size", uri.toString(), null))
    }
}
