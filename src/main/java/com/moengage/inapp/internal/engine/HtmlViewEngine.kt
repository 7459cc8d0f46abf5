package com.moengage.inapp.internal.engine

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta

/**
 * Base of the HTML in-app engines: the primary container holding a web view of the payload.
 */
internal abstract class HtmlViewEngine(
    val context: Context,
    val sdkInstance: SdkInstance,
    val payload: HtmlCampaignPayload,
    val viewCreationMeta: ViewCreationMeta,
) {
    private val tag = "InApp_9.4.0_HtmlViewEngine"

    val parentViewDimensions: ViewDimension = viewCreationMeta.deviceDimensions
    val statusBarHeight: Int = viewCreationMeta.statusBarHeight
    var inAppView: View? = null

    abstract fun createPrimaryContainer(): View

    /**
     * The in-app's root view, or null when it could not be built.
     */
    fun createInApp(): View? {
        return try {
            // The root is kept in inAppView so subclasses can reach it after creation.
            createPrimaryContainer().also { inAppView = it }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag createInApp() : ${payload.campaignId}" }
            null
        }
    }

    /**
     * Adds the payload's margin, if any, to the container's margins (after the status bar offset)
     * and takes the side margins off its width, so the container sits inside them.
     */
    fun setContainerMargin(sdkInstance: SdkInstance, containerView: View) {
        val margin = payload.margin ?: return
        val spacing = transformMargin(parentViewDimensions, margin)
        sdkInstance.logger.log { "$tag setContainerMargin() : $spacing for ${containerView.id}" }
        // The container must already have MarginLayoutParams from its parent, or this cast throws.
        val layoutParams = containerView.layoutParams as ViewGroup.MarginLayoutParams
        // Width must be an exact pixel size, not MATCH_PARENT or WRAP_CONTENT. For example, 1080
        // with 54 px on each side gives 972.
        layoutParams.width -= spacing.left + spacing.right
        // The top margin is added to the existing top margin (the status bar offset). Left, right
        // and bottom are replaced.
        layoutParams.setMargins(spacing.left, layoutParams.topMargin + spacing.top, spacing.right, spacing.bottom)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView(container: ViewGroup, assetPath: String) {
        val webView = WebView(context)
        webView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // JavaScript is enabled for the payload's HTML.
        webView.settings.javaScriptEnabled = true
        // With a plain WebViewClient, page navigation stays inside this web view instead of
        // opening a browser.
        webView.webViewClient = WebViewClient()
        webView.loadDataWithBaseURL("file://$assetPath/", payload.htmlPayload, "text/html", "utf-8", null)
        container.addView(webView)
    }
}
