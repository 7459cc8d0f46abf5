/*
 * Turns SDK notifications into campaign syncs: identity changes request an immediate sync carrying
 * the user state, and foregrounding requests a regular one. Each sync runs on the instance's task
 * handler. On success, the first active campaign from the cache that is not yet dismissed is
 * posted to the main thread and shown on whatever activity is resumed at that point.
 */
package com.moengage.inapp.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.appstate.AppState
import com.moengage.core.internal.notifier.appstate.AppStateData
import com.moengage.core.internal.notifier.appstate.AppStateObserver
import com.moengage.core.internal.notifier.state.UserState
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.notifier.state.UserStateObserver
import com.moengage.inapp.internal.model.SyncType

/**
 * Syncs campaign meta when the app comes to the foreground (when due) and at once when the
 * user's identity changes; a synced campaign is shown on the resumed activity.
 */
internal class InAppStateObserver(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : UserStateObserver, AppStateObserver {

    private val tag = "InApp_9.4.0_InAppStateObserver"

    override fun onStateChange(data: UserStateData) {
        // Other user state changes are ignored; only the three states in IDENTITY_STATES trigger a
        // sync.
        if (data.state !in IDENTITY_STATES) return
        sync(SyncType.IMMEDIATE, data)
    }

    override fun onStateChange(data: AppStateData) {
        if (data.state != AppState.ON_FOREGROUND) return
        sync(SyncType.REGULAR, null)
    }

    private fun sync(syncType: SyncType, data: UserStateData?) {
        // Work is handed to the task handler so the notifier's thread is not blocked. The success
        // callback receives a Context, and the failure callback only logs.
        sdkInstance.taskHandler.executeRunnable {
            InAppInstanceProvider.getMetaSyncManager(sdkInstance)
                .syncMeta(context, syncType, data, ::showActiveCampaign) {
                    sdkInstance.logger.log(1) { "$tag sync() : meta sync failed" }
                }
        }
    }

    private fun showActiveCampaign(context: Context) {
        val viewHandler = InAppInstanceProvider.getControllerForInstance(sdkInstance).viewHandler
        // Cache order decides which campaign wins. When every campaign is dismissed or none is
        // active, nothing is shown.
        val campaign = InAppInstanceProvider.getCacheForInstance(sdkInstance).activeCampaigns
            .firstOrNull { !viewHandler.isDismissed(it.campaignId) } ?: return
        sdkInstance.logger.log { "$tag showActiveCampaign() : ${campaign.campaignId} ${context.packageName}" }
        // The activity is read on the main thread, after the lifecycle step in progress has ended.
        Handler(Looper.getMainLooper()).post {
            val activity = InAppModuleManager.activity ?: return@post
            // ViewHandler.show skips a campaign already shown, so repeated syncs do not add it
            // twice.
            viewHandler.show(activity, campaign.payload)
        }
    }

    private companion object {
        val IDENTITY_STATES =
            setOf(UserState.USER_UNIQUE_ID_SET, UserState.USER_IDENTITY_SET, UserState.USER_IDENTITY_UPDATED)
    }
}
