/*
 * Builds the container for an HTML nudge. The container is a RelativeLayout whose size comes from
 * the campaign style scaled against the device dimensions, and it holds a WebView for the
 * campaign's local assets. createPrimaryContainer computes the size, attaches FrameLayout params
 * and adds the WebView. It then sets margins and gravity on that same params object. Margins come
 * from transformMarginForInAppPosition, which adds the status-bar height for TOP, and adds the
 * navigation-bar height on the side where that bar sits. It rejects any position other than TOP
 * and the bottom variants.
 */
package com.moengage.inapp.internal.engine

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.isLandscapeMode
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformViewDimension
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.style.HtmlNudgeStyle
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.model.enums.InAppPosition

internal class HtmlNudgeViewEngine(
    context: Context,
    sdkInstance: SdkInstance,
    private val nudgePayload: HtmlNudgeCampaignPayload,
    viewCreationMeta: ViewCreationMeta,
) : HtmlViewEngine(context, sdkInstance, nudgePayload, viewCreationMeta) {

    private val tag = "InApp_9.4.0_HtmlNudgeViewEngine"

    override fun createPrimaryContainer(): View {
        sdkInstance.logger.log(
            message = { "${tag} createPrimaryContainer(): $viewCreationMeta" }
        )
        // container
        val containerView = RelativeLayout(InAppModuleManager.getCurrentActivity())
        // The container id is taken from the payload rather than being a fixed value.
        containerView.id = nudgePayload.containerId

        // calculate dimensions
        val viewDimensions = getViewDimensions(nudgePayload.htmlNudgeStyle, viewCreationMeta)
        sdkInstance.logger.log(
            message = { "${tag} createPrimaryContainer(): Height: ${viewDimensions.height} - Width: ${viewDimensions.width}" }
        )
        // layoutParams
        val layoutParams =
            FrameLayout.LayoutParams(viewDimensions.width, viewDimensions.height)
        containerView.layoutParams = layoutParams
        val assetPath = InAppFileManager(context, sdkInstance).getHtmlAssetsPath(payload.campaignId)
        createWebView(containerView, assetPath)
        // Margins and gravity are changed after the params are assigned, and they reach the
        // container because it holds this same params object.
        setContainerMargin(sdkInstance, layoutParams)
        layoutParams.gravity = getLayoutGravityFromPositionForHtmlNudge(sdkInstance, nudgePayload.position)
        containerView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        return containerView
    }

    /**
     * Each axis is scaled separately: the style width against the device width, and the style
     * height against the device height.
     */
    private fun getViewDimensions(
        htmlNudgeStyle: HtmlNudgeStyle,
        viewCreationMeta: ViewCreationMeta
    ): ViewDimension {
        return ViewDimension(
            width = transformViewDimension(
                htmlNudgeStyle.width, viewCreationMeta.deviceDimensions.width
            ),
            height = transformViewDimension(
                htmlNudgeStyle.height, viewCreationMeta.deviceDimensions.height
            )
        )
    }

    /**
     * This private overload takes FrameLayout params. Any exception, including the one thrown for
     * an unsupported position, is logged and swallowed, so the container then keeps the default
     * zero margins of its params.
     */
    private fun setContainerMargin(instance: SdkInstance, layoutParams: FrameLayout.LayoutParams) {
        try {
            instance.logger.log(
                message = { "${tag} setContainerMargin(): ViewCreationMeta : $viewCreationMeta" }
            )
            val htmlNudgeStyle = nudgePayload.htmlNudgeStyle
            val marginSpacing =
                transformMarginForInAppPosition(htmlNudgeStyle.margin, nudgePayload.position)
            instance.logger.log(message = { "${tag} setContainerMargin(): Transformed Margin Spacing : $marginSpacing" })
            layoutParams.setMargins(
                marginSpacing.left,
                marginSpacing.top,
                marginSpacing.right,
                marginSpacing.bottom
            )
        } catch (e: Throwable) {
            instance.logger.log(
                1, e, message = { "${tag} setContainerMargin(): " }
            )
        }
    }

    fun transformMarginForInAppPosition(
        margin: Margin,
        position: InAppPosition
    ): Spacing {
        // The style margin is first converted relative to the device dimensions, and the
        // system-bar heights are added on top of that result.
        val spacing = transformMargin(viewCreationMeta.deviceDimensions, margin)
        sdkInstance.logger.log(
            message = { "$tag transformMarginForInAppPosition() : Position: $position, Margin: $margin" })
        sdkInstance.logger.log(message = { "${tag} transformMarginForInAppPosition() : widgetBuilderMeta.viewCreationMeta: $viewCreationMeta" })
        // the navigation bar sits on the side in landscape and at the bottom in portrait
        val rightMargin = if (isLandscapeMode(context)) viewCreationMeta.navigationBarHeight else 0
        val bottomMargin = if (!isLandscapeMode(context)) viewCreationMeta.navigationBarHeight else 0
        // For example, take transformed left 10, right 10, top 20 and bottom 5, with
        // statusBarHeight 24 and navigationBarHeight 48. In portrait, TOP gives top 44 and right
        // 10, while BOTTOM gives bottom 53. In landscape, BOTTOM gives right 58 and bottom 5.
        return when (position) {
            InAppPosition.TOP -> {
                // Spacing takes its arguments in the order left, right, top, bottom, while
                // setMargins takes them as left, top, right, bottom. The caller maps them by name.
                Spacing(
                    spacing.left,
                    spacing.right + rightMargin,
                    spacing.top + viewCreationMeta.statusBarHeight,
                    spacing.bottom
                )
            }

            // All three bottom positions share one rule: the status bar is ignored, and the
            // navigation bar is cleared in both orientations.
            InAppPosition.BOTTOM, InAppPosition.BOTTOM_LEFT, InAppPosition.BOTTOM_RIGHT -> {
                Spacing(
                    spacing.left,
                    spacing.right + rightMargin,
                    spacing.top,
                    spacing.bottom + bottomMargin
                )
            }

            else -> {
                // Any other position throws CouldNotCreateViewException. When reached through
                // setContainerMargin, this exception is caught and only logged.
                throw CouldNotCreateViewException("Unsupported InApp position: $position")
            }
        }
    }
}
