/*
 * Builds the close button as an ImageView showing the bundled close drawable. It is placed in the
 * parent linear layout with percentage margins and centred across the parent's direction. Its
 * accessibility text is the component's description or, failing that, its content.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.widget.ImageView
import android.widget.LinearLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.R
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformViewDimension
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation

/**
 * Creates the close button: a square image sized from the style's width.
 */
internal class CloseButtonWidget(widgetBuilderMeta: WidgetBuilderMeta) : BaseWidget(widgetBuilderMeta) {

    private val tag = "InApp_9.4.0_CloseButtonWidget"

    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): ImageView {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag create() : Will create close button: $widget" }
        val style = widget.component.style
        val deviceDimensions = widgetBuilderMeta.viewCreationMeta.deviceDimensions
        val imageView = ImageView(widgetBuilderMeta.context)
        // The image comes from resources, so no file lookup is involved for this widget.
        imageView.setImageResource(R.drawable.moengage_inapp_close)
        // One size from the style's width is used for both sides, e.g. 10.0 of 1080 px gives a 108
        // × 108 px button; the style's height is not read.
        val size = transformViewDimension(style.width, deviceDimensions.width)
        val layoutParams = LinearLayout.LayoutParams(size, size)
        layoutParams.setLayoutGravity(parentOrientation, style)
        val margin = deviceDimensions.transformMargin(style.margin)
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        imageView.layoutParams = layoutParams
        // When no description is given, the component content is used instead.
        imageView.contentDescription = widget.component.accessibilityData?.contentDescription ?: widget.component.content
        imageView.visibility = style.visibility.toViewVisibility()
        return imageView
    }
}
