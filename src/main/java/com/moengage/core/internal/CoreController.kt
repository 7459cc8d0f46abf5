package com.moengage.core.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.Notifier
import com.moengage.core.internal.repository.remote.ConfigApi
import com.moengage.core.internal.utils.currentMillis

/**
 * Follows the app's activities for one instance: the first started activity brings the app to the
 * foreground, the last stopped one sends it to the background.
 */
internal class CoreController(private val sdkInstance: SdkInstance) {

    private val tag = "Core_CoreController"

    private var application: Application? = null

    private var startedActivities = 0

    /**
     * Time of the last config sync, in ms.
     */
    internal var lastConfigSyncTime = 0L
        private set

    /**
     * Registers once per application; a new application starts with no started activity.
     */
    fun registerApplicationCallbacks(application: Application) {
        synchronized(this) {
            // Registering the same application twice would add a second set of callbacks and count
            // every start twice.
            if (this.application === application) return
            this.application = application
            // A new application's activities are counted from zero.
            startedActivities = 0
        }
        sdkInstance.logger.log { "$tag registerApplicationCallbacks() : " }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Only the change from zero to one started activity brings the app to the
                // foreground.
                if (startedActivities++ == 0) {
                    isAppForeground = true
                    Notifier.onAppForeground(sdkInstance)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // The guard keeps the count from going below zero when an activity stops without
                // its start having been counted.
                if (startedActivities > 0 && --startedActivities == 0) {
                    isAppForeground = false
                    Notifier.onAppBackground(sdkInstance)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Once the interval has passed, gives the instance the remote config the backend answers; with
     * no answer the instance keeps its current one.
     */
    fun syncConfig(context: Context, syncInterval: Long) {
        val now = currentMillis()
        // Example: last sync at 1,000 ms with a day's interval (86,400,000); a call at 50,000 ms
        // returns without fetching.
        if (now - lastConfigSyncTime < syncInterval) return
        val config = ConfigApi.fetchConfig()
        if (config != null) sdkInstance.remoteConfig = config
        // The time is recorded even when no config came back, so the next fetch waits a full
        // interval.
        lastConfigSyncTime = now
        sdkInstance.logger.log { "$tag syncConfig() : config ${if (config == null) "kept" else "applied"}" }
    }

    /**
     * Shared by the controllers of all instances, not kept per instance.
     */
    internal companion object {
        /**
         * Whether an activity of the app is started; read by getAppState().
         */
        @Volatile
        internal var isAppForeground = false
    }
}
