/*
 * Turns a native campaign payload into a view tree. The tree is a RelativeLayout sized and placed
 * from the primary container's style, holding a LinearLayout of the container's widgets. When the
 * container style names a background image, an ImageView is stretched behind that layout.
 * createInApp is the entry point: createPrimaryContainer does the work and throws on missing data,
 * and createInApp turns any such failure into a logged null. Widgets are built by WidgetBuilder,
 * which reports the view to focus first; resizeable nudge builders, found through each built
 * view's tag, then receive the container style and background image.
 */
package com.moengage.inapp.internal.engine

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.builder.WidgetBuilder
import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformViewDimension
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.ImageNotFoundException
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.WidgetType
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.internal.repository.InAppFileManager

/**
 * Builds a native campaign: the primary container with its widgets in a linear layout, over the
 * container's background image if it has one.
 */
internal class NativeViewEngine(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val payload: NativeCampaignPayload,
    private val viewCreationMeta: ViewCreationMeta,
) {
    private val tag = "InApp_9.4.0_NativeViewEngine"

    fun createInApp(): View? {
        // Any Throwable becomes a logged null, so callers only ever see a view or null. Examples
        // are a missing primary container, a missing image file or a widget entry that is not an
        // InAppWidget.
        return try {
            createPrimaryContainer()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag createInApp() : ${payload.campaignId}" }
            null
        }
    }

    private fun createPrimaryContainer(): View {
        val container = payload.primaryContainer ?: throw CouldNotCreateViewException("Primary container is not defined.")
        val deviceDimensions = viewCreationMeta.deviceDimensions
        val primaryContainer = RelativeLayout(context)
        // Width is a percentage of the device width, e.g. 80.0 of 1080 px gives 864 px; height
        // follows the content.
        val params = FrameLayout.LayoutParams(
            transformViewDimension(container.style.width, deviceDimensions.width),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = deviceDimensions.transformMargin(container.style.margin)
        // The status bar height is added to the top margin, which pushes the container below the
        // status bar by that amount.
        params.setMargins(margin.left, margin.top + viewCreationMeta.statusBarHeight, margin.right, margin.bottom)
        setLayoutGravity(sdkInstance, params, payload.position)
        primaryContainer.layoutParams = params

        val layout = LinearLayout(context)
        // The id must exist before addBackgroundImage runs, because its ALIGN_TOP and ALIGN_BOTTOM
        // rules point at this layout by id.
        layout.id = View.generateViewId()
        layout.orientation =
            if (container.orientation == Orientation.VERTICAL) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        val style = container.style as? ContainerStyle
        // The image view is added to the RelativeLayout before the layout, so it is drawn beneath
        // the widgets.
        val backgroundImage = style?.background?.image?.let { addBackgroundImage(primaryContainer, layout, it) }
        primaryContainer.addView(
            layout,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        )

        val meta = WidgetBuilderMeta(
            context, sdkInstance, payload, context.resources.displayMetrics.density, viewCreationMeta
        )
        val builder = WidgetBuilder(meta)
        var startFocusView: View? = null
        for (widget in container.widgets) {
            // Only entries of type WIDGET are built; every other entry is skipped.
            if (widget.type != WidgetType.WIDGET) continue
            // Nothing is excluded from the widths here (ViewDimension(0, 0)). The callback
            // overwrites startFocusView each time, so when several widgets ask for start focus the
            // last one built wins.
            val view = builder.build(
                widget.inAppWidget as InAppWidget, container.orientation, primaryContainer,
                ViewDimension(0, 0), primaryContainer
            ) { startFocusView = it }
            layout.addView(view)
            // A resizeable nudge gets the background image so the image can follow its size. Views
            // whose tag is not a ResizeableNudgeBuilder are passed over by the as? cast.
            if (style != null && backgroundImage != null) {
                (view.tag as? ResizeableNudgeBuilder)?.handleBackgroundImageForResizeableNudge(style, backgroundImage)
            }
        }
        // Focus is requested only after every widget is attached to the layout.
        startFocusView?.requestFocus()
        return primaryContainer
    }

    /**
     * The campaign's image file, loaded as the image widget loads it, behind the layout and as
     * large as it.
     */
    private fun addBackgroundImage(primaryContainer: RelativeLayout, layout: View, url: String): ImageView {
        // A missing local file throws, and createInApp then returns null for the whole campaign.
        val imageFile = InAppFileManager(context, sdkInstance).getImageFromUrl(url, payload.campaignId)
            ?: throw ImageNotFoundException("Image not found: $url")
        val imageView = ImageView(context)
        // CENTER_CROP fills the area without distorting the image, cropping whatever overflows.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(imageFile).into(imageView)
        // Height 0 together with both alignment rules makes the image span exactly from the
        // layout's top to its bottom, whatever height the widgets give the layout.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0)
        params.addRule(RelativeLayout.ALIGN_TOP, layout.id)
        params.addRule(RelativeLayout.ALIGN_BOTTOM, layout.id)
        primaryContainer.addView(imageView, params)
        return imageView
    }
}
