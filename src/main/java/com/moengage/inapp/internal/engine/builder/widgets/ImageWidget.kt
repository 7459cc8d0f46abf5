/*
 * Builds an image widget from a campaign image stored on the device, found by the component's
 * content url. The width comes from the style's percentage less the excluded width, and the height
 * keeps the image's real aspect ratio. GIF files go through loadGifOnMainThread; other files go
 * through Glide with a border transformation. When the primary container has a display size, the
 * image is wrapped by ImageNudgeBuilder. The returned view then carries the builder in its tag,
 * where NativeViewEngine finds it.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.builder.BorderTransformation
import com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformViewDimension
import com.moengage.inapp.internal.exceptions.ImageNotFoundException
import com.moengage.inapp.internal.loadGifOnMainThread
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.internal.model.style.ImageStyle
import com.moengage.inapp.internal.repository.InAppFileManager

/**
 * Creates an image or GIF widget; in a container with a display size it becomes a resizeable
 * image nudge, whose view's tag holds its builder.
 */
internal class ImageWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val primaryContainerLayout: RelativeLayout,
) : BaseWidget(widgetBuilderMeta) {

    private val tag = "InApp_9.4.0_ImageWidget"

    @Throws(ImageNotFoundException::class)
    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag create() : Will create image widget: $widget" }
        val style = widget.component.style as ImageStyle
        // A missing url and a missing local file both throw ImageNotFoundException to the caller
        // instead of producing an empty view.
        val url = widget.component.content ?: throw ImageNotFoundException("Image url not defined")
        val imageFile = InAppFileManager(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance)
            .getImageFromUrl(url, widgetBuilderMeta.payload.campaignId)
            ?: throw ImageNotFoundException("Image not found: $url")
        // The GIF check uses only the file name and ignores case, so a name ending in .GIF counts
        // too.
        val isGif = imageFile.name.endsWith(".gif", true)

        val imageView = ImageView(widgetBuilderMeta.context)
        // FIT_CENTER keeps the whole image visible inside the computed box.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        val deviceDimensions = widgetBuilderMeta.viewCreationMeta.deviceDimensions
        val width = transformViewDimension(style.width, deviceDimensions.width) - toExclude.width
        // Height keeps the real aspect ratio, e.g. width 540 with a real size of 1200 × 600 gives
        // 270; with no real width the box is square.
        val height = if (style.realWidth > 0) (width * style.realHeight / style.realWidth).toInt() else width
        val layoutParams = LinearLayout.LayoutParams(width, height)
        layoutParams.setLayoutGravity(parentOrientation, style)
        val margin = deviceDimensions.transformMargin(style.margin)
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        imageView.layoutParams = layoutParams
        imageView.contentDescription = widget.component.accessibilityData?.contentDescription
        imageView.visibility = style.visibility.toViewVisibility()

        if (isGif) {
            loadGifOnMainThread(
                sdkInstance = widgetBuilderMeta.sdkInstance,
                context = widgetBuilderMeta.context,
                imageView = imageView,
                gifFile = imageFile,
                border = style.border,
                densityScale = widgetBuilderMeta.densityScale
            )
        } else {
            // asBitmap decodes a still image so BorderTransformation can draw the style's border
            // at the density scale.
            Glide.with(widgetBuilderMeta.context).asBitmap().load(imageFile)
                .transform(BorderTransformation(style.border, widgetBuilderMeta.densityScale)).into(imageView)
        }

        val containerStyle = widgetBuilderMeta.payload.primaryContainer?.style as? ContainerStyle
        if (containerStyle?.displaySize != null) {
            // The GIF file is passed only for GIFs; a still image passes null.
            val builder = ImageNudgeBuilder(widgetBuilderMeta, imageView, if (isGif) imageFile else null, style)
            // The tag is how NativeViewEngine later finds this builder to hand it the background
            // image.
            return builder.createView(parentOrientation, primaryContainerLayout, toExclude).also { it.tag = builder }
        }
        return imageView
    }
}
