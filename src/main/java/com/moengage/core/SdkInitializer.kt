package com.moengage.core

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.core.config.InitConfig
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.debugger.crashtracker.CrashTrackerManager
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.logger.ConditionEvaluatorLoggerImpl
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.InstanceMeta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.remoteconfig.RemoteConfig
import com.moengage.core.internal.notifier.Notifier
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.pushbase.internal.observers.PushBaseAppStateObserver

/**
 * Starts the SDK for the app: the default instance, for the app id in the manifest's meta-data
 * [APP_ID_KEY], with its crash tracker, lifecycle callbacks, push observer, evaluator logs and in-app module.
 */
public object SdkInitializer {

    private const val TAG = "Core_SdkInitializer"

    public const val APP_ID_KEY: String = "com.moengage.core.APP_ID"

    /**
     * Returns the default instance, or null when the app names no app id. A later call gives the
     * same instance and registers the lifecycle callbacks with the given application if needed.
     */
    @JvmStatic
    public fun initialise(application: Application): SdkInstance? {
        // A later call reuses the default instance. While the manifest lacks an app id, each call
        // reads it again and returns null.
        val sdkInstance = SdkInstanceManager.getSdkInstance(null) ?: createDefaultInstance(application) ?: return null
        CoreInstanceProvider.getControllerForInstance(sdkInstance).registerApplicationCallbacks(application)
        return sdkInstance
    }

    private fun createDefaultInstance(application: Application): SdkInstance? {
        // A missing meta-data bundle gives null, handled as no app id below.
        val appId = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(APP_ID_KEY)
        if (appId.isNullOrBlank()) {
            Logger.print(Logger.ERROR) { "$TAG initialise() : no app id in the manifest meta-data $APP_ID_KEY" }
            return null
        }
        // Infix and binds tighter than !=, so this tests the debuggable bit.
        GlobalState.isDebugBuild = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val sdkInstance = SdkInstance(InstanceMeta(appId, true), InitConfig(appId), RemoteConfig.defaultConfig())
        // Added before the modules are set up; from here on, initialise finds this instance
        // instead of creating another.
        SdkInstanceManager.addInstance(sdkInstance)
        CrashTrackerManager.setup(application)
        Notifier.addAppStateObserver(sdkInstance, PushBaseAppStateObserver(application, sdkInstance))
        LoggerHandler.setLogger(sdkInstance.instanceMeta.instanceId, ConditionEvaluatorLoggerImpl(sdkInstance))
        InAppModuleManager.initialise(application, sdkInstance)
        sdkInstance.logger.log(LogLevel.INFO) { "$TAG initialise() : SDK instance started for $appId" }
        return sdkInstance
    }
}
