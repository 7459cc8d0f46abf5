/*
 * Shows an image nudge on a 720 by 1280 dp screen through InAppTestData.show and walks the built
 * view tree. Child 0 of the primary container is a background image, and child 1 is a LinearLayout
 * whose first child is the image frame. With a MINIMISED size, the frame holds a controller with
 * fullscreen and minimise buttons that hides itself after a delay. Clicking these buttons resizes
 * the container after an animation. The frame's tag holds the ImageNudgeBuilder, whose
 * currentDisplaySize follows the clicks. With no display size, the image is a plain ImageView and
 * the background stays visible.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.moengage.inapp.internal.InAppTestData
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.components.InAppComponent
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.enums.Visibility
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
@Config(application = Application::class, qualifiers = "w720dp-h1280dp")
class ImageNudgeBuilderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The 60 here matches the 432 px widths asserted below, since 432 is 60 percent of the 720 px
     * screen width.
     */
    private val imageStyle = ImageStyle(20.0, 60.0, InAppTestData.noMargin, false, Visibility.VISIBLE, null, 300.0, 200.0)

    private fun show(campaignId: String, displaySize: DisplaySize?) = InAppTestData.show(
        activity, InAppTestData.sdk(), campaignId,
        InAppWidget(1, ViewType.IMAGE, InAppComponent(InAppTestData.imageFile(activity), imageStyle)), displaySize
    )!!

    /**
     * Advances the main looper's clock by ms and runs each task that falls due in that time; this
     * is how the auto-hide and resize delays are passed.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun imageNudgeWithResizeControls() {
        val primaryContainer = show("image_nudge", DisplaySize.MINIMISED)
        val background = primaryContainer.getChildAt(0) as ImageView
        val frame = (primaryContainer.getChildAt(1) as LinearLayout).getChildAt(0) as FrameLayout
        // The image frame takes a 0.9 weight in the LinearLayout row.
        assertEquals(0.9f, (frame.layoutParams as LinearLayout.LayoutParams).weight)
        // The image fills the 432 px container, not the close button's width.
        assertEquals(listOf(432, 432), listOf(primaryContainer.width, frame.width))
        assertEquals(View.GONE, background.visibility)
        val controller = frame.getChildAt(1) as FrameLayout
        val fullscreen = controller.getChildAt(0)
        val minimise = controller.getChildAt(1)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(fullscreen.visibility, minimise.visibility))
        assertEquals(View.VISIBLE, controller.visibility)
        // The controls hide on their own within 1500 ms.
        idle(1500)
        assertEquals(View.GONE, controller.visibility)

        fullscreen.performClick()
        // One millisecond is enough for the background to show, but the size change needs the 400
        // ms wait below.
        idle(1)
        assertEquals(View.VISIBLE, background.visibility)
        idle(400)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, primaryContainer.layoutParams.height)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(fullscreen.visibility, minimise.visibility))
        // The builder is read back from the frame's tag to check its display-size state after the
        // switch.
        assertEquals(DisplaySize.FULLSCREEN, (frame.tag as ImageNudgeBuilder).currentDisplaySize)
        minimise.performClick()
        idle(400)
        assertEquals(View.GONE, background.visibility)
    }

    @Test
    fun noDisplaySizeShowsAPlainImage() {
        val primaryContainer = show("plain_image", null)
        val image = (primaryContainer.getChildAt(1) as LinearLayout).getChildAt(0)
        assertEquals(ImageView::class.java, image.javaClass)
        assertEquals(View.VISIBLE, primaryContainer.getChildAt(0).visibility)
    }
}
