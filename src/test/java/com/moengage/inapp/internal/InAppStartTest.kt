/*
 * Starts MainActivity with in-app campaign data read from a JSON file, then runs foreground syncs
 * and checks that each HTML campaign shows in turn. The data file's path goes through the
 * "moengage.inapp.meta" system property, which tearDown clears. Each pass resets the meta sync
 * status, signals a foreground, waits for the instance's jobs and idles the main looper. The
 * campaign view is then found in the activity's content frame under id 20001.
 */
package com.moengage.inapp.internal

import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.start.MainActivity
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.Notifier
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start with two HTML campaigns in the meta stand-in's data: the foreground sync
 * shows the first on MainActivity, the back key dismisses it, and the next sync shows the second.
 */
@RunWith(RobolectricTestRunner::class)
class InAppStartTest {

    @After
    fun tearDown() {
        System.clearProperty("moengage.inapp.meta")
    }

    @Test
    fun htmlCampaignsShownInTurnAsEachIsDismissed() {
        val data = File.createTempFile("inapp_meta", ".json")
        data.writeText(
            """{"campaigns":[{"campaign_id":"start_html","html":"<h1>Welcome</h1>"},""" +
                """{"campaign_id":"next_html","html":"<h1>Next</h1>"}]}"""
        )
        // The property must be set before the activity is built, so the program's start reads this
        // file.
        System.setProperty("moengage.inapp.meta", data.path)
        // setup() takes the activity through its start lifecycle, which starts the SDK's default
        // instance read on the next line.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sdk = SdkInstanceManager.getSdkInstance(null)!!
        InAppModuleManager.activity = activity
        val content = activity.findViewById<FrameLayout>(android.R.id.content)

        for (html in listOf("<h1>Welcome</h1>", "<h1>Next</h1>")) {
            foregroundSync(sdk)
            val container = content.findViewById<RelativeLayout>(20001)
            val webView = container.getChildAt(0) as WebView
            assertEquals(html, shadowOf(webView).lastLoadDataWithBaseURL.data)
            // The container holds focus, which lets it receive the back key sent to it next.
            assertTrue(container.isFocused)
            container.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            // The dismissal is posted to the main looper, so it must be run before the container's
            // parent is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(container.parent)
        }
        // With both campaigns dismissed, a third sync shows nothing.
        foregroundSync(sdk)
        assertNull(content.findViewById<RelativeLayout>(20001))
    }

    private fun foregroundSync(sdk: SdkInstance) {
        // Robolectric keeps static state between tests, and a sync is due once: make each one count.
        InAppInstanceProvider.getMetaSyncManager(sdk).resetMetaSyncStatus()
        Notifier.onAppForeground(sdk)
        // Waiting on an empty job submitted behind the sync lets the jobs queued before it run
        // first.
        sdk.taskHandler.submit(Job("flush", false) {}).get()
        // The views are added on the main looper, so idling it makes the shown campaign visible to
        // the test.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
