/*
 * Stores in a per-instance preferences file whether notifications are enabled, writing only when
 * no value is stored yet or the stored value differs.
 */
package com.moengage.pushbase.internal.permission

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.moengage.core.internal.model.SdkInstance

/**
 * Keeps, per instance, whether the app may post notifications.
 */
internal class PermissionHandler(private val sdkInstance: SdkInstance) {

    private val tag = "PushBase_PermissionHandler"

    fun checkNotificationPermissionState(context: Context) {
        val isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val preferences = context.getSharedPreferences(
            "moengage_push_${sdkInstance.instanceMeta.instanceId}", Context.MODE_PRIVATE
        )
        // contains() is checked first because the false default would otherwise match a disabled
        // state that was never stored.
        if (preferences.contains(KEY_PERMISSION) && preferences.getBoolean(KEY_PERMISSION, false) == isEnabled) return
        sdkInstance.logger.log { "$tag checkNotificationPermissionState() : notifications enabled: $isEnabled" }
        // apply() writes asynchronously, so the log line can appear before the value reaches disk.
        preferences.edit().putBoolean(KEY_PERMISSION, isEnabled).apply()
    }

    internal companion object {
        internal const val KEY_PERMISSION = "notification_permission_granted"
    }
}
