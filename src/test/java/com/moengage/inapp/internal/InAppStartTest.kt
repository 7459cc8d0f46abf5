package com.moengage.inapp.internal

import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.start.MainActivity
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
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
 * The program's start with an HTML campaign in the meta stand-in's data: the foreground sync
 * shows it on MainActivity, and the back key dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class InAppStartTest {

    @After
    fun tearDown() {
        System.clearProperty("moengage.inapp.meta")
    }

    @Test
    fun htmlCampaignShownAtStart() {
        val data = File.createTempFile("inapp_meta", ".json")
        data.writeText("""{"campaigns":[{"campaign_id":"start_html","html":"<h1>Welcome</h1>"}]}""")
        System.setProperty("moengage.inapp.meta", data.path)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sdk = SdkInstanceManager.getSdkInstance(null)!!
        // Robolectric keeps static state between tests: make this start's foreground sync count.
        InAppModuleManager.activity = activity
        InAppInstanceProvider.getMetaSyncManager(sdk).resetMetaSyncStatus()
        Notifier.onAppForeground(sdk)
        sdk.taskHandler.submit(Job("flush", false) {}).get()
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val container = content.findViewById<RelativeLayout>(20001)
        val webView = container.getChildAt(0) as WebView
        assertEquals("<h1>Welcome</h1>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        assertTrue(container.isFocused)
        container.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertNull(container.parent)
    }
}
