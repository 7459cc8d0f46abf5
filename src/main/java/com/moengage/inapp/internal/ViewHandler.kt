/*
 * Keeps, per instance, which campaigns have been shown and dismissed, and does all view work on
 * the main thread. show reserves the campaign id before posting, picks a view engine by payload
 * type, and adds the result to the activity's content frame. It releases the reservation on any
 * failure so a later call can retry. dismissInApp records the id and removes the view from its
 * parent.
 */
package com.moengage.inapp.internal

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.HtmlInAppViewEngine
import com.moengage.inapp.internal.engine.HtmlNudgeViewEngine
import com.moengage.inapp.internal.engine.NativeViewEngine
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta

/**
 * Shows campaigns on the resumed activity and dismisses them.
 */
internal class ViewHandler(private val sdkInstance: SdkInstance) {

    private val tag = "InApp_9.4.0_ViewHandler"
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Ids whose show is in progress or done, guarded by locking on the set itself.
     */
    private val shownCampaigns = HashSet<String>()
    /**
     * Ids are added on dismissal and never removed, so InAppStateObserver skips a dismissed
     * campaign for the life of this handler.
     */
    private val dismissedCampaigns = HashSet<String>()

    fun isDismissed(campaignId: String): Boolean = synchronized(dismissedCampaigns) { campaignId in dismissedCampaigns }

    fun dismissInApp(context: Context, inAppConfigMeta: InAppConfigMeta, view: View) {
        sdkInstance.logger.log { "$tag dismissInApp() : ${inAppConfigMeta.campaignId} ${context.packageName}" }
        synchronized(dismissedCampaigns) { dismissedCampaigns.add(inAppConfigMeta.campaignId) }
        // Removal is posted to the main thread, and a view with no ViewGroup parent is left alone.
        // The id is not taken out of shownCampaigns.
        mainHandler.post { (view.parent as? ViewGroup)?.removeView(view) }
    }

    /**
     * Builds the campaign's view on the main thread and adds it to the activity's content; a
     * campaign is shown once.
     */
    fun show(activity: Activity, payload: CampaignPayload) {
        // add returns false for a duplicate, so of two racing calls only one posts. For example, a
        // second show of the same id returns here.
        synchronized(shownCampaigns) { if (!shownCampaigns.add(payload.campaignId)) return }
        mainHandler.post {
            try {
                val viewCreationMeta = getViewCreationMeta(activity)
                // The nudge type is matched before the plain HTML type. An unknown payload type
                // gives null and is handled like a failed build.
                val view = when (payload) {
                    is HtmlNudgeCampaignPayload ->
                        HtmlNudgeViewEngine(activity, sdkInstance, payload, viewCreationMeta).createInApp()
                    is HtmlCampaignPayload ->
                        HtmlInAppViewEngine(activity, sdkInstance, payload, viewCreationMeta).createInApp()
                    is NativeCampaignPayload ->
                        NativeViewEngine(activity, sdkInstance, payload, viewCreationMeta).createInApp()
                    else -> null
                }
                val content = activity.findViewById<FrameLayout?>(android.R.id.content)
                // A null view or a missing content frame releases the id, so a later show may
                // retry.
                if (view == null || content == null) {
                    sdkInstance.logger.log(1) { "$tag show() : could not build or place ${payload.campaignId}" }
                    synchronized(shownCampaigns) { shownCampaigns.remove(payload.campaignId) }
                    return@post
                }
                content.addView(view)
                sdkInstance.logger.log { "$tag show() : shown ${payload.campaignId}" }
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "$tag show() : " }
                synchronized(shownCampaigns) { shownCampaigns.remove(payload.campaignId) }
            }
        }
    }

    private fun getViewCreationMeta(activity: Activity): ViewCreationMeta {
        val metrics = activity.resources.displayMetrics
        return ViewCreationMeta(
            ViewDimension(metrics.widthPixels, metrics.heightPixels),
            systemDimension(activity, "status_bar_height"),
            systemDimension(activity, "navigation_bar_height")
        )
    }

    private fun systemDimension(activity: Activity, name: String): Int {
        val id = activity.resources.getIdentifier(name, "dimen", "android")
        // getIdentifier returns 0 when the dimension does not exist, which gives 0. For example, a
        // 24dp status bar at density 2.75 gives 66 px.
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
