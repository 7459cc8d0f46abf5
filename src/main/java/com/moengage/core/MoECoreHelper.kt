/*
 * The public entry point for logging out the user of the SDK instance found by its app id;
 * clearing the user data is bracketed by logout notices.
 */
package com.moengage.core

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.notifier.Notifier

public object MoECoreHelper {

    private const val TAG = "Core_MoECoreHelper"

    /**
     * Logs the user out: the stored user ids are cleared and observers told before and after.
     */
    public fun logoutUser(context: Context, appId: String) {
        val sdkInstance = SdkInstanceManager.getSdkInstance(appId)
        // An unknown app id leads only to a log line, with no notices and no clearing.
        if (sdkInstance == null) {
            Logger.print { "$TAG logoutUser() : no SDK instance for app id: $appId" }
            return
        }
        // Observers hear that the logout has started before the data is cleared, and that it has
        // completed afterwards.
        Notifier.onLogoutStarted(sdkInstance, false)
        CoreInternalHelper.clearUserData(context, sdkInstance)
        Notifier.onLogoutCompleted(sdkInstance, false)
    }
}
