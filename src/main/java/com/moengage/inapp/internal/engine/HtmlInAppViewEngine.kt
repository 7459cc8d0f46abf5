/*
 * Builds the full-screen container for an HTML in-app campaign and lets the hardware back key
 * dismiss it. createPrimaryContainer sizes a RelativeLayout to the parent's width and places it
 * below the status bar. It then passes the layout, with this campaign's local asset path, to the
 * base class's createWebView, and wires key handling last. handleBackPress makes the container
 * focusable so that it receives key events, and dismissInApp turns a back press into a dismiss
 * action handled by ActionHandler.
 */
package com.moengage.inapp.internal.engine

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.model.enums.ActionType

internal class HtmlInAppViewEngine(
    context: Context,
    sdkInstance: SdkInstance,
    payload: HtmlCampaignPayload,
    viewCreationMeta: ViewCreationMeta,
) : HtmlViewEngine(context, sdkInstance, payload, viewCreationMeta) {

    private val tag = "InApp_9.4.0_HtmlInAppViewEngine"

    override fun createPrimaryContainer(): View {
        val containerView = RelativeLayout(InAppModuleManager.getCurrentActivity())
        containerView.id = 20001

        val layoutParams =
            RelativeLayout.LayoutParams(parentViewDimensions.width, ViewGroup.LayoutParams.MATCH_PARENT)
        // The top margin equal to statusBarHeight pushes the container below the status bar, while
        // its height still matches the parent.
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        containerView.layoutParams = layoutParams
        setContainerMargin(sdkInstance, containerView)
        // Assets are resolved by campaign id, so the WebView is given the folder holding this
        // campaign's downloaded HTML files.
        val assetPath = InAppFileManager(context, sdkInstance).getHtmlAssetsPath(payload.campaignId)
        createWebView(containerView, assetPath)

        handleBackPress(containerView)
        containerView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        return containerView
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun handleBackPress(view: View) {
        sdkInstance.logger.log(message = { "${tag} handleBackPress() : " })

        // The container must be focusable, including in touch mode, and must actually hold focus,
        // otherwise its OnKeyListener never receives the back key.
        view.isClickable = true
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()

        // This listener only logs focus changes, which helps trace whether the container or a
        // child currently holds focus.
        view.setOnFocusChangeListener { focusView, hasFocus ->
            sdkInstance.logger.log(message = {
                return@log "$tag handleBackPress(): onFocusChanged() : id: ${focusView.id} hasFocus:$hasFocus focusId: ${focusView.findFocus()?.id}"
            })
        }

        view.setOnKeyListener { v, keyCode, event ->
            try {
                sdkInstance.logger.log(message = { "${tag} handleBackPress() : onKey() : $keyCode ${event.action}" })
                // Only the ACTION_DOWN of the back key is consumed. The matching ACTION_UP and
                // every other key return false, so normal handling continues for them.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    sdkInstance.logger.log(message = { "${tag} handleBackPress() : on back button pressed" })
                    dismissInApp()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            } catch (e: Throwable) {
                // A failure while handling a key is logged, and the key is reported as unhandled
                // instead of the exception leaving the listener.
                sdkInstance.logger.log(1, e, message = { "${tag} handleBackPress(): onKey() : " })
                return@setOnKeyListener false
            }
        }

    }

    private fun dismissInApp() {
        // If inAppView is still null, nothing is dismissed, although the back press has already
        // been consumed.
        val view = inAppView ?: return
        val actionHandler = ActionHandler(InAppModuleManager.getCurrentActivity(), sdkInstance)
        val action = DismissAction(ActionType.DISMISS)
        // Dismissal is sent as a DISMISS action through ActionHandler with the current activity,
        // rather than by removing the view here.
        actionHandler.onActionPerformed(view, action, payload)
    }
}
