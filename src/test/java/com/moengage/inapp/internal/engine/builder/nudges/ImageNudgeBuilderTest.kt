package com.moengage.inapp.internal.engine.builder.nudges

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.InAppTestData
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.model.InAppContainer
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.Visibility
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.internal.model.style.ImageStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageNudgeBuilderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val primaryContainer = RelativeLayout(activity).apply {
        layoutParams = FrameLayout.LayoutParams(540, ViewGroup.LayoutParams.WRAP_CONTENT)
        activity.findViewById<FrameLayout>(android.R.id.content).addView(this)
    }

    private fun builder(displaySize: DisplaySize?): ImageNudgeBuilder {
        val style = ContainerStyle(20.0, 50.0, InAppTestData.noMargin, false, Visibility.VISIBLE, displaySize)
        val meta = InAppTestData.meta(activity, InAppTestData.sdk(), InAppTestData.payload(InAppContainer(1, style)))
        val imageView = ImageView(activity).apply { layoutParams = FrameLayout.LayoutParams(300, 200) }
        val imageStyle = ImageStyle(20.0, 50.0, InAppTestData.noMargin, false, Visibility.VISIBLE, null, 300.0, 200.0)
        return ImageNudgeBuilder(meta, imageView, null, imageStyle)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun imageNudgeWithResizeControls() {
        val builder = builder(DisplaySize.MINIMISED)
        val frame = builder.createView(Orientation.VERTICAL, primaryContainer, ViewDimension(0, 0))
        assertEquals(0.9f, (frame.layoutParams as LinearLayout.LayoutParams).weight)
        primaryContainer.addView(frame)
        val controller = frame.getChildAt(1) as FrameLayout
        val fullscreen = controller.getChildAt(0)
        val minimise = controller.getChildAt(1)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(fullscreen.visibility, minimise.visibility))
        assertEquals(View.VISIBLE, controller.visibility)
        idle(1500)
        assertEquals(View.GONE, controller.visibility)

        fullscreen.performClick()
        idle(400)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, primaryContainer.layoutParams.height)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(fullscreen.visibility, minimise.visibility))
        assertEquals(DisplaySize.FULLSCREEN, builder.currentDisplaySize)
    }

    @Test(expected = CouldNotCreateViewException::class)
    fun noDisplaySizeCannotCreateView() {
        builder(null).createView(Orientation.VERTICAL, primaryContainer, ViewDimension(0, 0))
    }

    @Test
    fun backgroundImageFollowsTheResize() {
        val builder = builder(DisplaySize.MINIMISED)
        val frame = builder.createView(Orientation.VERTICAL, primaryContainer, ViewDimension(0, 0))
        primaryContainer.addView(frame)
        val controller = frame.getChildAt(1) as FrameLayout
        val background = ImageView(activity)
        val style = builder.getPrimaryContainerStyle()
        builder.handleBackgroundImageForResizeableNudge(style, background)
        assertEquals(View.GONE, background.visibility)
        controller.getChildAt(0).performClick()
        idle(1)
        assertEquals(View.VISIBLE, background.visibility)
        idle(400)
        controller.getChildAt(1).performClick()
        idle(400)
        assertEquals(View.GONE, background.visibility)
        // Mistake: a FULLSCREEN style leaves the image as it is.
        val untouched = ImageView(activity)
        builder(DisplaySize.FULLSCREEN).handleBackgroundImageForResizeableNudge(
            ContainerStyle(20.0, 50.0, InAppTestData.noMargin, false, Visibility.VISIBLE, DisplaySize.FULLSCREEN),
            untouched
        )
        assertEquals(View.VISIBLE, untouched.visibility)
    }
}
