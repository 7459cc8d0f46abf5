/*
 * Carries out an action tied to a shown in-app. Dismissal goes through the instance's ViewHandler,
 * rating changes fan out into their nested actions through this same method, and text changes
 * update a TextView on the main thread. Unknown action types are only logged.
 */
package com.moengage.inapp.internal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.engine.WIDGET_ID_OFFSET
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.internal.model.actions.RatingChangeAction
import com.moengage.inapp.internal.model.actions.SetTextAction
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta
import com.moengage.inapp.model.actions.Action

/**
 * Runs an in-app action; [widget] is the in-app's root view.
 */
internal class ActionHandler(private val activity: Activity, private val sdkInstance: SdkInstance) {

    private val tag = "InApp_9.4.0_ActionHandler"

    fun onActionPerformed(widget: View, action: Action, payload: CampaignPayload) {
        sdkInstance.logger.log { "$tag onActionPerformed() : ${payload.campaignId} $action" }
        // The nested actions of a rating change run in order with the same widget and payload, and
        // may themselves recurse.
        when (action) {
            is DismissAction -> {
                val configMeta = InAppConfigMeta(sdkInstance.instanceMeta.instanceId, payload.campaignId)
                // The controller is fetched per instance, so the dismissal is recorded where
                // ViewHandler.show and isDismissed see it.
                InAppInstanceProvider.getControllerForInstance(sdkInstance).viewHandler
                    .dismissInApp(activity, configMeta, widget)
            }
            is RatingChangeAction -> action.actions.forEach { onActionPerformed(widget, it, payload) }
            is SetTextAction -> {
                // The lookup adds WIDGET_ID_OFFSET to the action's id and searches only below the
                // in-app root. A missing view, or one that is not a TextView, ends the call after
                // logging.
                val textView = widget.findViewById<View>(action.widgetId + WIDGET_ID_OFFSET) as? TextView
                if (textView == null) {
                    sdkInstance.logger.log(1) { "$tag onActionPerformed() : no text widget ${action.widgetId}" }
                    return
                }
                onMain { textView.text = action.content }
            }
            else -> sdkInstance.logger.log { "$tag onActionPerformed() : action not handled: $action" }
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else activity.runOnUiThread(block)
    }
}
