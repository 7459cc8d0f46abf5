/*
 * Re-checks the notification permission state each time the app reports a move to the foreground,
 * ignoring every other app state. Any error raised while logging or checking is caught and logged
 * at error level instead of leaving the callback.
 */
package com.moengage.pushbase.internal.observers

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.appstate.AppState
import com.moengage.core.internal.notifier.appstate.AppStateData
import com.moengage.core.internal.notifier.appstate.AppStateObserver
import com.moengage.pushbase.internal.permission.PermissionHandler

class PushBaseAppStateObserver(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : AppStateObserver {

    private val tag = "PushBase_9.2.2_PushBaseAppStateObserver"

    override fun onStateChange(data: AppStateData) {
        try {
            sdkInstance.logger.log {
                "$tag onStateChange() : $data"
            }

            when (data.state) {
                AppState.ON_FOREGROUND -> {
                    // A fresh PermissionHandler is built on each foreground event and is not kept
                    // between calls.
                    val permissionHandler = PermissionHandler(sdkInstance)
                    permissionHandler.checkNotificationPermissionState(context)
                }
                else -> {}
            }
        } catch (t: Throwable) {
            // Catching Throwable keeps any failure from escaping onStateChange.
            sdkInstance.logger.log(LogLevel.ERROR, t) {
                "$tag onStateChange() : "
            }
        }
    }
}
