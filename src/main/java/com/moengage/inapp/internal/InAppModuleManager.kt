/*
 * Tracks the resumed activity through lifecycle callbacks and wires the in-app observer into the
 * SDK's notifier once per process. Code that reads the activity to place in-apps must cope with it
 * being null between a pause and the next resume.
 */
package com.moengage.inapp.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.Notifier

/**
 * Holds the resumed activity in-apps are shown on, and starts the in-app module with the SDK.
 */
object InAppModuleManager {

    private const val TAG = "InApp_9.4.0_InAppModuleManager"

    /**
     * Written by lifecycle callbacks on the main thread and read from other threads, hence
     * volatile.
     */
    @Volatile
    var activity: Activity? = null

    private var isInitialised = false

    fun getCurrentActivity(): Activity {
        return activity ?: throw IllegalStateException("No resumed activity")
    }

    /**
     * Called once where the SDK instance is created: follows the resumed activity and syncs
     * campaigns on foreground and identity changes.
     */
    @Synchronized
    fun initialise(application: Application, sdkInstance: SdkInstance) {
        // Only the first call registers; later calls return at once, even with another
        // SdkInstance.
        if (isInitialised) return
        isInitialised = true
        sdkInstance.logger.log { "$TAG initialise() : " }
        application.registerActivityLifecycleCallbacks(ActivityTracker)
        val observer = InAppStateObserver(application, sdkInstance)
        Notifier.addUserStateObserver(sdkInstance, observer)
        Notifier.addAppStateObserver(sdkInstance, observer)
    }

    private object ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            InAppModuleManager.activity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            // Cleared only if the paused activity is the tracked one, so a late pause of an older
            // activity cannot wipe a newer resumed one.
            if (InAppModuleManager.activity === activity) InAppModuleManager.activity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
