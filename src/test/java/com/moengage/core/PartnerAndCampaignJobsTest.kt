/*
 * Tests the partner integration proxy, personalization event tracking, campaign identifier
 * helpers, the screen-reader check and the big-picture notification style against a Robolectric
 * application. Events and attributes are checked by what reaches the ActionObserver that
 * observeActions registers on an instance through Notifier. restartSdk resets the SDK's registries
 * first in each test. The partner test also adds a second SdkInstance keyed "seg1" to
 * SdkInstanceManager, so it can show that partner calls land on that instance and not on the
 * default one.
 */
package com.moengage.core

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationCompat
import com.moengage.campaigns.core.internal.utils.attributesToProperties
import com.moengage.campaigns.core.internal.utils.getIdentifiers
import com.moengage.campaigns.core.internal.utils.isTalkbackEnabled
import com.moengage.campaigns.core.model.Identifiers
import com.moengage.campaigns.personalize.MoEPersonalizeHelper
import com.moengage.core.config.InitConfig
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.integrations.MoEIntegrationHelper
import com.moengage.core.internal.integrations.segment.SegmentIntegrationHelper
import com.moengage.core.internal.model.InstanceMeta
import com.moengage.core.internal.model.IntegrationMeta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.remoteconfig.RemoteConfig
import com.moengage.core.internal.notifier.Notifier
import com.moengage.core.internal.notifier.action.ActionData
import com.moengage.core.internal.notifier.action.ActionObserver
import com.moengage.core.internal.thread.getThreadPoolTag
import com.moengage.core.model.IntegrationPartner
import com.moengage.pushbase.internal.BigPictureNotificationBuilder
import com.moengage.pushbase.internal.model.TextContent
import com.moengage.pushbase.model.NotificationPayload
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PartnerAndCampaignJobsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Registers an observer on the instance's action notifier and returns the list it fills, so a
     * test reads actions in the order they were sent.
     */
    private fun observeActions(sdk: SdkInstance) = mutableListOf<ActionData>().also { received ->
        Notifier.addActionObserver(sdk, ActionObserver { received.add(it) })
    }

    @Test
    fun partnerIntegrationProxy() {
        // These are the default instance's actions; the test ends by asserting that none reached
        // it.
        val received = observeActions(restartSdk())
        val config = RemoteConfig(RemoteConfig.defaultConfig().crashTrackerConfig, syncInterval = 0)
        val segment = SdkInstance(InstanceMeta("seg1", false), InitConfig("seg1", IntegrationPartner.SEGMENT), config)
        SdkInstanceManager.addInstance(segment)
        val partnerReceived = observeActions(segment)
        val helper = SegmentIntegrationHelper(context)
        // The partner's stored values sit in preferences named after its instance key, so the test
        // reads them directly.
        val stored = context.getSharedPreferences("moengage_core_seg1", Context.MODE_PRIVATE)

        helper.trackAnonymousId(" ", null)
        assertFalse(stored.contains("partner_segment"))
        helper.trackAnonymousId("anon", null)
        assertEquals("anon", stored.getString("partner_segment", null))
        // The partner's attributes go to the partner's instance, not the default one.
        assertEquals("USER_ATTRIBUTE_SEGMENT_ID", partnerReceived.single().data.getString("name"))
        assertEquals("anon", partnerReceived.single().data.getString("value"))
        helper.trackUserAttribute("plan", "gold", null)
        assertEquals("plan", partnerReceived.last().data.getString("name"))

        // The partner's config sync keeps the config without a config file; one turning the crash
        // tracker off is applied, and the crash handler then stores nothing.
        helper.initialize(context, null, IntegrationMeta("segment", "1"))
        // Without a config file, initialize leaves the very same RemoteConfig object on the
        // instance.
        assertSame(config, segment.remoteConfig)
        // The config file's path is passed through a system property, and it is cleared in finally
        // so no later initialize in this JVM reads it.
        val file = File(context.filesDir, "config.json").apply { writeText("""{"crash_tracker":{"status":false}}""") }
        System.setProperty("moengage.remote.config", file.path)
        try {
            helper.initialize(context, null, IntegrationMeta("segment", "1"))
        } finally {
            System.clearProperty("moengage.remote.config")
        }
        assertFalse(segment.remoteConfig.crashTrackerConfig.status)
        val crash = RuntimeException("off")
        // The crash comes from a thread named after seg1's pool, so the now-disabled tracker of
        // that instance is the one that must ignore it.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread(null, {}, getThreadPoolTag("core", "seg1") + "-1"), crash)
        assertFalse(CoreInstanceProvider.getRepositoryForInstance(context, segment).isCrashDataSaved(crash.stackTraceToString()))
        // Two initialize calls with equal metas leave one entry in the set kept under "seg1".
        assertEquals(setOf(IntegrationMeta("segment", "1")), MoEIntegrationHelper.integrationMetas["seg1"])
        // The call with "nope" as its last argument adds no action: the count stays at 2, from the
        // anonymous id and the "plan" attribute.
        helper.trackEvent("ev", org.json.JSONObject("{\"k\":\"v\"}"), "nope")
        assertEquals(2, partnerReceived.size)
        assertTrue(received.isEmpty())
    }

    @Test
    fun trackPersonalizationEvents() {
        val sdk = restartSdk()
        val received = observeActions(sdk)
        val experience = mapOf("experience" to "e", "cid" to "c")
        // associate turns the three words into keys, for example "id" becomes "moe_offering_id" to
        // "id", and the two decision-policy keys are added alongside them.
        val offering = listOf("id", "name", "type").associate { "moe_offering_$it" to it } +
            mapOf("moe_decision_policy_id" to "p", "moe_decision_policy_name" to "n")
        MoEPersonalizeHelper.experienceShown(context, experience)
        MoEPersonalizeHelper.experienceClicked(context, experience)
        MoEPersonalizeHelper.offeringClicked(context, offering, experience)
        MoEPersonalizeHelper.experienceShown(context, mapOf("experience" to "e"))
        MoEPersonalizeHelper.offeringShown(context, offering, "unknown")
        // The helpers only queue their work, so the test waits for the instance's task handler
        // before reading the actions.
        sdk.awaitTasks()
        // Five helper calls are expected to send four actions, each checked by event name and
        // isInteractive flag in the order sent.
        assertEquals(
            listOf(
                "MOE_PERSONALIZATION_MESSAGE_SHOWN" to false, "MOE_PERSONALIZATION_MESSAGE_CLICKED" to true,
                "MOE_OFFERING_CLICKED" to true, "MOE_PERSONALIZATION_MESSAGE_CLICKED" to true
            ),
            received.map { it.data.getString("eventName") to it.data.getBoolean("isInteractive") }
        )
        // The experience map's "cid" is carried into the first event's attributes.
        assertEquals("c", received[0].data.getJSONObject("eventAttributes")!!.getString("cid"))
    }

    @Test
    fun campaignIdentifiersPropertiesAndScreenReader() {
        val sdk = restartSdk()
        // After the user data is cleared there is no unique id, so getIdentifiers returns null.
        CoreInternalHelper.clearUserData(context, sdk)
        assertNull(getIdentifiers(context, sdk))
        CoreInternalHelper.setUserUniqueId(context, sdk, "u")
        assertEquals(Identifiers("u", null), getIdentifiers(context, sdk))
        val properties = attributesToProperties(mapOf("a" to 1), false)
        assertEquals(mapOf("a" to 1) to false, properties.attributes to properties.isInteractive)

        // The check needs more than an enabled AccessibilityManager: it turns true only once an
        // enabled service gives spoken feedback.
        assertFalse(isTalkbackEnabled(context))
        val accessibility = shadowOf(context.getSystemService(AccessibilityManager::class.java))
        accessibility.setEnabled(true)
        assertFalse(isTalkbackEnabled(context))
        accessibility.setEnabledAccessibilityServiceList(
            listOf(AccessibilityServiceInfo().apply { feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN })
        )
        assertTrue(isTalkbackEnabled(context))
    }

    @Test
    fun bigPictureStyle() {
        val sdk = restartSdk()
        val png = File(context.filesDir, "picture.png")
        // An 8 × 4 bitmap is written as a PNG file, so the builder can load it from a file URL.
        png.outputStream().use { Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val builder = NotificationCompat.Builder(context, "c")
        val bigPicture = BigPictureNotificationBuilder(context, sdk)
        // A payload without an image URL makes the builder return false.
        assertFalse(bigPicture.buildNotificationWithBigPicture(builder, NotificationPayload("c1"), TextContent("T", "M")))
        val payload = NotificationPayload("c1", imageUrl = png.toURI().toURL().toString())
        assertTrue(bigPicture.buildNotificationWithBigPicture(builder, payload, TextContent("T", "M")))
        val extras = builder.build().extras
        assertEquals("T", extras.getCharSequence(NotificationCompat.EXTRA_TITLE_BIG).toString())
        assertEquals("M", extras.getCharSequence(NotificationCompat.EXTRA_SUMMARY_TEXT).toString())
        // Either extra key is accepted, since the picture can be stored under EXTRA_PICTURE or
        // under "android.pictureIcon".
        assertNotNull(extras.get(NotificationCompat.EXTRA_PICTURE) ?: extras.get("android.pictureIcon"))

        // From API 34 an animated image is kept in the instance's files and shown through the
        // app's FileProvider.
        val gif = File(context.filesDir, "anim.gif").apply { writeBytes("GIF89a".toByteArray()) }
        val animated = NotificationCompat.Builder(context, "c")
        val gifPayload = NotificationPayload("c2", animatedImgUrl = gif.toURI().toURL().toString())
        assertTrue(bigPicture.buildNotificationWithBigPicture(animated, gifPayload, TextContent("T", "M")))
        val icon = animated.build().extras.getParcelable("android.pictureIcon", Icon::class.java)!!
        // Only the URI part before "/moengage/" is compared, which is the FileProvider authority.
        assertEquals("content://app.start.moengage.fileprovider", icon.uri.toString().substringBeforeLast("/moengage/"))
    }
}
