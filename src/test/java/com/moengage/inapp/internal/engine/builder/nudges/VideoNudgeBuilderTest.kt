package com.moengage.inapp.internal.engine.builder.nudges

import android.app.Activity
import android.app.Application
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.InAppTestData
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.model.InAppContainer
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.components.VideoComponent
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.enums.Visibility
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.internal.model.style.InAppStyle
import com.moengage.inapp.internal.widgets.MoEVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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
@Config(application = Application::class)
class VideoNudgeBuilderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val sdk = InAppTestData.sdk("video_test")
    private val primaryContainer = RelativeLayout(activity).apply {
        layoutParams = FrameLayout.LayoutParams(540, ViewGroup.LayoutParams.WRAP_CONTENT)
        activity.findViewById<FrameLayout>(android.R.id.content).addView(this)
    }

    private fun create(url: String): View {
        val style = ContainerStyle(20.0, 50.0, InAppTestData.noMargin, false, Visibility.VISIBLE, DisplaySize.MINIMISED)
        val payload = InAppTestData.payload(InAppContainer(1, style), "video_campaign")
        val widget = InAppWidget(4, ViewType.VIDEO, VideoComponent(url, InAppStyle(20.0, 50.0)))
        return VideoNudgeBuilder(InAppTestData.meta(activity, sdk, payload), widget)
            .createView(Orientation.VERTICAL, primaryContainer, ViewDimension(0, 0))
    }

    @Test
    fun videoNudge() {
        val uri = Uri.parse("file:///sdcard/video.mp4")
        val source = DataSource.toDataSource(activity, uri)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes")
        val layout = create(uri.toString()) as FrameLayout
        primaryContainer.addView(layout)
        val videoView = layout.getChildAt(0) as MoEVideoView
        assertEquals(listOf(540, 303), listOf(videoView.layoutParams.width, videoView.layoutParams.height))
        val controller = layout.getChildAt(1) as FrameLayout
        assertEquals(6, controller.childCount)
        val (play, pause, mute, unmute) = (0..3).map { controller.getChildAt(it) }

        val shadow = Shadow.extract<ShadowVideoView>(videoView)
        shadow.onPreparedListener.onPrepared(MediaPlayer())
        assertTrue(videoView.isMute())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(mute.visibility, unmute.visibility))
        mute.performClick()
        assertFalse(videoView.isMute())
        assertEquals(View.VISIBLE, unmute.visibility)
        pause.performClick()
        assertEquals(ShadowVideoView.PAUSE, shadow.currentVideoState)
        play.performClick()
        assertEquals(ShadowVideoView.START, shadow.currentVideoState)

        assertTrue(shadow.onErrorListener.onError(MediaPlayer(), 1, 0))
        sdk.taskHandler.submit(Job("flush", false) {}).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(primaryContainer.parent)
        val stats = InAppInstanceProvider.getDeliveryLoggerForInstance(sdk).stats.reasons
        assertEquals(listOf("video_campaign"), stats.getValue("IMP_VDO_LOAD_FLR").single().campaignIds)

        // Mistakes: no metadata, and no video file.
        assertThrows(CouldNotCreateViewException::class.java) { create("file:///sdcard/other.mp4") }
        assertThrows(VideoNotFoundException::class.java) { create("https://cdn.example/v.mp4") }
    }
}
