/*
 * Builds HTML in-app views under Robolectric and checks their sizes, ids, loaded markup and
 * back-key handling. The full-screen engine's createInApp returns a RelativeLayout holding one
 * WebView. Calling createPrimaryContainer alone gives a container whose back key is consumed but
 * which is not removed. The nudge engine turns percentage sizes and margins into FrameLayout
 * params and a gravity for each position. Both tests set the shared InAppModuleManager.activity
 * before building anything, and a back-key removal only shows after the main looper is drained.
 */
package com.moengage.inapp.internal.engine

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.InAppTestData
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.style.HtmlNudgeStyle
import com.moengage.inapp.model.enums.InAppPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HtmlViewEngineTest {

    /**
     * A fully set-up Activity for each test instance; the containers are attached to its content
     * frame.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val sdk = InAppTestData.sdk()

    private fun key(action: Int, code: Int) = KeyEvent(action, code)

    @Test
    fun fullScreenHtmlContainerBackKey() {
        InAppModuleManager.activity = activity
        val payload = HtmlCampaignPayload("h1", "POP_UP", "<p>Hi</p>")
        val container = HtmlInAppViewEngine(activity, sdk, payload, InAppTestData.vcm).createInApp() as RelativeLayout
        assertEquals(20001, container.id)
        val params = container.layoutParams as RelativeLayout.LayoutParams
        // With no campaign margin, the container spans the 1080 px width, fills the height and is
        // pushed down 60 px.
        assertEquals(listOf(1080, ViewGroup.LayoutParams.MATCH_PARENT, 60), listOf(params.width, params.height, params.topMargin))
        // The campaign's own margin: inside it, below the status bar.
        val margined = HtmlCampaignPayload("h2", "POP_UP", "<p/>", Margin(5.0, 5.0, 10.0, 0.0))
        val inside = HtmlInAppViewEngine(activity, sdk, margined, InAppTestData.vcm).createInApp()!!.layoutParams as RelativeLayout.LayoutParams
        // Worked numbers: 5 percent of 1080 is 54 px on each side, so the width is 1080 - 54 - 54
        // = 972. The top margin of 252 sits 192 px below the 60 px top of the unmargined
        // container, and a zero bottom margin stays 0.
        assertEquals(listOf(972, 54, 54, 252, 0), listOf(inside.width, inside.leftMargin, inside.rightMargin, inside.topMargin, inside.bottomMargin))
        val webView = container.getChildAt(0) as WebView
        assertEquals(1, container.childCount)
        // The shadow WebView records what was loaded, so this shows the payload's HTML reached
        // loadDataWithBaseURL unchanged.
        assertEquals("<p>Hi</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        activity.findViewById<FrameLayout>(android.R.id.content).addView(container)
        // Attaching the container queues layout and focus work on the main looper; idling runs
        // that work, so the container holds focus before any key is sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(container.isFocused)
        // Mistakes: other keys and ACTION_UP pass through.
        assertFalse(container.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        assertFalse(container.dispatchKeyEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertSame(activity.findViewById(android.R.id.content), container.parent)
        // The removal that the back key starts is posted to the main looper, so the parent stays
        // set until the looper idles on the next line.
        assertTrue(container.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(container.parent)
        // Without createInApp the back key is handled but nothing is removed.
        val bare = HtmlInAppViewEngine(activity, sdk, payload, InAppTestData.vcm).createPrimaryContainer()
        activity.findViewById<FrameLayout>(android.R.id.content).addView(bare)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bare.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertSame(activity.findViewById(android.R.id.content), bare.parent)
    }

    @Test
    fun htmlNudgeContainer() {
        InAppModuleManager.activity = activity
        // A local factory, so every position shares one payload: a 50 percent width, a 25 percent
        // height and a 10 percent top margin.
        fun engine(position: InAppPosition) = HtmlNudgeViewEngine(
            activity, sdk,
            HtmlNudgeCampaignPayload("n1", "NON_INTRUSIVE", "<p/>", 20002, HtmlNudgeStyle(50.0, 25.0, Margin(0.0, 0.0, 10.0, 0.0)), position),
            InAppTestData.vcm
        )
        val top = engine(InAppPosition.TOP)
        val container = top.createPrimaryContainer()
        assertEquals(20002, container.id)
        val params = container.layoutParams as FrameLayout.LayoutParams
        // 540 is 50 percent of 1080, and 480 is 25 percent of a 1920 px height; 10 percent of that
        // height is 192, and 192 + 60 gives the 252 top margin.
        assertEquals(listOf(540, 480, 252), listOf(params.width, params.height, params.topMargin))
        assertEquals(android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL, params.gravity)
        // The margin is worked out for the position passed in, not the engine's own. For BOTTOM, a
        // 5 percent bottom margin fills only the bottom slot, with 216 px.
        assertEquals(Spacing(0, 0, 0, 216), top.transformMarginForInAppPosition(Margin(0.0, 0.0, 0.0, 5.0), InAppPosition.BOTTOM))
        // Mistake: ANY can't be placed; the margin step logs it, the gravity step throws it.
        val any = engine(InAppPosition.ANY)
        assertThrows(CouldNotCreateViewException::class.java) { any.transformMarginForInAppPosition(Margin(0.0, 0.0, 0.0, 0.0), InAppPosition.ANY) }
        assertThrows(CouldNotCreateViewException::class.java) { any.createPrimaryContainer() }
    }
}
