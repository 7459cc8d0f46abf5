/*
 * Robolectric tests for work started at app launch: crash handler set-up, the Notifier observer
 * lists, foreground and background callbacks, the push permission recheck, and routing of
 * ConditionEvaluator logs. Each test calls restartSdk before anything else, then adds its
 * observers and produces events through the public helpers. Results are read right after each
 * call, so the tests expect observers to be notified before the helper returns.
 */
package com.moengage.core

import android.app.Activity
import android.util.Log
import com.moengage.condition.evaluator.ConditionEvaluator
import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.data.mapUserIdentifiersJson
import com.moengage.core.internal.debugger.crashtracker.CrashExceptionHandler
import com.moengage.core.internal.debugger.crashtracker.CrashTrackerManager
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import com.moengage.core.internal.notifier.Notifier
import com.moengage.core.internal.notifier.action.Action
import com.moengage.core.internal.notifier.action.ActionData
import com.moengage.core.internal.notifier.action.ActionObserver
import com.moengage.core.internal.notifier.appstate.AppState
import com.moengage.core.internal.notifier.appstate.AppStateObserver
import com.moengage.core.internal.notifier.state.UserState
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.notifier.state.UserStateObserver
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.pushbase.internal.permission.PermissionHandler
import java.util.Date
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import com.moengage.condition.evaluator.LogLevel as EvaluatorLevel

/**
 * Jobs of the SDK that MainApplication starts: notifiers, push observer, evaluator logs, crash
 * tracker set-up.
 */
@RunWith(RobolectricTestRunner::class)
class CoreStartJobsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun installCrashTracker() {
        // MainApplication.onCreate has started the SDK for the app id of the manifest.
        assertEquals("APPSTART01", SdkInstanceManager.getSdkInstance(null)?.instanceMeta?.instanceId)
        // After a restart, the default uncaught handler must be a CrashExceptionHandler, and a
        // second CrashTrackerManager.setup must return false.
        restartSdk()
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashExceptionHandler)
        assertFalse(CrashTrackerManager.setup(context))
    }

    @Test
    fun tellObserversAboutTrackedEventsAndUserAttributes() {
        val sdk = restartSdk()
        val received = mutableListOf<ActionData>()
        // The throwing observer is added first, and the second must still be told, so one failing
        // observer does not stop the rest.
        Notifier.addActionObserver(sdk, ActionObserver { throw IllegalStateException("observer") })
        Notifier.addActionObserver(sdk, ActionObserver { received.add(it) })
        // placed_at is a Date whose millisecond value falls on the same day as the condition value
        // used below.
        val properties = Properties().apply { addAttribute("a", 1); addAttribute("placed_at", Date(1_699_963_200_000)) }
        MoEAnalyticsHelper.trackEvent(context, "ev", properties, "APPSTART01")
        // received[1] must come from this call, so events reach observers in call order.
        MoEAnalyticsHelper.setUserAttribute(context, "age", 30)

        val event = received[0]
        assertEquals(Action.EVENT_TRACKED, event.action)
        assertEquals("ev", event.data.getString("eventName"))
        assertEquals(1, event.data.getJSONObject("eventAttributes")!!.getInt("a"))
        assertEquals(true, event.data.getBoolean("isInteractive"))
        // The event payload must carry exactly these six keys.
        assertEquals(
            setOf("eventName", "eventAttributes", "eventAttributeTransformed", "eventFormattedAttribute", "isInteractive", "datapoint"),
            event.data.getAll().keys
        )
        // A Date attribute reaches the evaluator as a date, so a datetime condition on it holds.
        val placedOn = Json.parseToJsonElement("""{"filter_operator":"and","filters":[{"name":"placed_at","data_type":"datetime",
            "operator":"on","value":"2023-11-14T12:00:00Z","value_type":"absolute","negate":false}]}""").jsonObject
        // The formatted attributes feed the evaluator directly, so the on condition must hold for
        // the Date.
        assertTrue(ConditionEvaluator().evaluate(placedOn, event.data.getJsonObject("eventFormattedAttribute")!!))
        val attribute = received[1].data
        assertEquals(Action.USER_ATTRIBUTE_TRACKED, received[1].action)
        // An Int attribute must be reported as INTEGER at PROJECT level.
        assertEquals(listOf("age", 30, "INTEGER", "PROJECT"),
            listOf(attribute.get("name"), attribute.get("value"), attribute.get("datatype"), attribute.get("attribute_level")))
    }

    @Test
    fun tellObserversAboutUserStateChanges() {
        val sdk = restartSdk()
        // User data is cleared first, so the unique id set below is the first one stored.
        CoreInternalHelper.clearUserData(context, sdk)
        val received = mutableListOf<UserStateData>()
        val observer = UserStateObserver { received.add(it) }
        Notifier.addUserStateObserver(sdk, observer)
        // The same observer is added twice but must be told once per change, as the single entry
        // after the first call shows.
        Notifier.addUserStateObserver(sdk, observer)

        MoEAnalyticsHelper.setUniqueId(context, "u1", "APPSTART01")
        assertEquals(listOf(UserState.USER_UNIQUE_ID_SET), received.map { it.state })
        assertEquals("{\"uid\":\"u1\"}", mapUserIdentifiersJson(received[0]).toString())
        MoEAnalyticsHelper.identifyUser(context, "mail", "APPSTART01")
        // A second identifyUser reports the earlier identities under previousIdentities.
        assertEquals(mapOf("uid" to "mail"), received[1].data.getMap<String, String>("identities"))
        MoEAnalyticsHelper.identifyUser(context, "mail2", "APPSTART01")
        assertEquals(UserState.USER_IDENTITY_UPDATED, received[2].state)
        assertEquals(mapOf("uid" to "mail"), received[2].data.getMap<String, String>("previousIdentities"))
        // Logout must emit LOGOUT_STARTED and then LOGOUT_COMPLETED, and it must clear the stored
        // unique id.
        MoECoreHelper.logoutUser(context, "APPSTART01")
        assertEquals(UserState.LOGOUT_STARTED, received[3].state)
        assertEquals(listOf(false, false), listOf(received[3].success, received[3].data.getBoolean("isForced")))
        assertEquals(UserState.LOGOUT_COMPLETED, received[4].state)
        assertNull(CoreInternalHelper.getUserUniqueId(context, sdk))
        // A session change must add one entry that holds only sessionId and startTime.
        Notifier.onSessionChanged(sdk, UserSession("s", "t", null))
        assertEquals(setOf("sessionId", "startTime"), received[5].data.getAll().keys)
    }

    @Test
    fun tellObserversAboutForegroundAndBackground() {
        val sdk = restartSdk()
        val states = mutableListOf<AppState>()
        val observer = AppStateObserver { states.add(it.state) }
        // Removing an observer that was never added must not disturb the list or throw.
        Notifier.removeAppStateObserver(sdk, AppStateObserver { })
        Notifier.addAppStateObserver(sdk, observer)
        // setup runs the activity up to resumed, which must give ON_FOREGROUND; stop must give
        // ON_BACKGROUND.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        activity.stop()
        assertEquals(listOf(AppState.ON_FOREGROUND, AppState.ON_BACKGROUND), states)
    }

    @Test
    fun recheckNotificationPermissionInForeground() {
        restartSdk()
        // Mode 0 is MODE_PRIVATE. The file name carries the instance id.
        val preferences = context.getSharedPreferences("moengage_push_APPSTART01", 0)
        preferences.edit().clear().commit()
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // Coming to the foreground must store the permission flag. After a clear, going to the
        // background must not write it again.
        assertTrue(preferences.getBoolean(PermissionHandler.KEY_PERMISSION, false))
        preferences.edit().clear().commit()
        activity.stop()
        assertFalse(preferences.contains(PermissionHandler.KEY_PERMISSION))
    }

    @Test
    fun routeEvaluatorLogsIntoSdkLogger() {
        restartSdk()
        // Each evaluator level must reach the android.util.Log priority of the same name, under
        // the instance's log tag.
        val levels = mapOf(
            EvaluatorLevel.DEBUG to Log.DEBUG, EvaluatorLevel.INFO to Log.INFO, EvaluatorLevel.WARN to Log.WARN,
            EvaluatorLevel.ERROR to Log.ERROR, EvaluatorLevel.VERBOSE to Log.VERBOSE
        )
        for ((level, priority) in levels) {
            LoggerHandler.log(level) { "evaluator $level" }
            // ShadowLog keeps entries per tag, so the last entry is the one just written.
            val written = ShadowLog.getLogsForTag("MoEngage_APPSTART01").last()
            assertEquals("evaluator $level", written.msg)
            assertEquals(priority, written.type)
        }
    }
}
