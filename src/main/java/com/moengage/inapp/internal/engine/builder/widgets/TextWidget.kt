/*
 * Builds the TextView for a text widget in an in-app campaign from its component and TextStyle.
 * create() sets the content, font size, colour state list and a bundled font when the style's font
 * name resolves. It sizes the view to the style's screen percentage minus the excluded width, with
 * a wrapping height. It then applies padding, margins, background colour and border, text gravity,
 * visibility and an optional line limit. When the style defines a focused state, the finished view
 * is handed to the updateStartFocusView callback supplied by the caller.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.applyBackgroundToView
import com.moengage.inapp.internal.engine.getBorder
import com.moengage.inapp.internal.engine.getColor
import com.moengage.inapp.internal.engine.getFontColorStateList
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformPadding
import com.moengage.inapp.internal.engine.viewAlignmentToGravity
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.style.TextStyle

/**
 * This class will create the Text widget
 */

internal class TextWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (View) -> Unit,
) : BaseWidget(widgetBuilderMeta) {

    private val tag = "InApp_9.4.0_TextWidget"

    /**
     * This function will create the TextView for given width.
     */
    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): TextView {

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : Will create text widget: $widget"
        }
        val textView = TextView(widgetBuilderMeta.context)
        textView.setTextContent(widget.component)
        // The text is set before this cast, and the cast requires the component's style to be a
        // TextStyle, or create() throws.
        val style = widget.component.style as TextStyle

        textView.textSize = style.font.size
        val sdkInstance = widgetBuilderMeta.sdkInstance
        textView.setTextColor(sdkInstance.getFontColorStateList(style))

        // The font is looked up by name among the app's font resources, and getIdentifier returns
        // 0 when no match exists, so the > 0 check keeps the default typeface in that case.
        val fontId = widgetBuilderMeta.context.resources
            .getIdentifier(style.font.name, "font", widgetBuilderMeta.context.packageName)
        if (fontId > 0) {
            textView.typeface = ResourcesCompat.getFont(widgetBuilderMeta.context, fontId)
        }

        val viewDimension =
            widgetBuilderMeta.viewCreationMeta.deviceDimensions.getViewDimensionsFromPercentage(widget.component.style)
        // Unlike the rating widget, the excluded width is subtracted for every template, e.g. 1000
        // − 200 = 800 px.
        viewDimension.width = viewDimension.width - toExclude.width

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : Campaign Dimension: $viewDimension"
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : toExclude: $toExclude"
        }

        // The computed height is discarded, so the view grows with its wrapped lines instead of
        // clipping text to a fixed height.
        viewDimension.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Padding is converted against the device dimensions so it scales with the screen, just as
        // margins are below.
        val padding = style.padding.transformPadding(widgetBuilderMeta.viewCreationMeta.deviceDimensions)
        sdkInstance.logger.log {
            "$tag createTextView() : Padding: $padding"
        }
        textView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : Final Dimensions: $viewDimension"
        }

        val layoutParams = LinearLayout.LayoutParams(viewDimension.width, viewDimension.height)
        layoutParams.setLayoutGravity(parentOrientation, style)

        val margin = widgetBuilderMeta.viewCreationMeta.deviceDimensions.transformMargin(style.margin)
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        textView.layoutParams = layoutParams

        val backgroundColorDrawable = GradientDrawable()
        // Background colour and border are each applied only when present, so a style with neither
        // leaves an empty GradientDrawable as the background.
        with(style) {
            if (this@with.background?.color != null) {
                backgroundColorDrawable.setColor(this@with.background.color.getColor())
            }
            if (this@with.border != null) {
                this@with.border.getBorder(backgroundColorDrawable, widgetBuilderMeta.densityScale)
            }
        }
        textView.applyBackgroundToView(background = backgroundColorDrawable)
        // A mapped alignment is ORed with CENTER, so text is centred vertically while the
        // alignment's horizontal bits win, e.g. CENTER or LEFT gives left-aligned, vertically
        // centred text.
        val gravity = style.textAlignment.viewAlignmentToGravity()
        if (gravity != null) {
            textView.gravity = Gravity.CENTER or gravity
        } else if (widgetBuilderMeta.payload.templateType != "NON_INTRUSIVE" ||
            widget.viewType == ViewType.FEEDBACK_TEXT
        ) {
            textView.gravity = Gravity.CENTER
        }
        textView.visibility = style.visibility.toViewVisibility()

        // A maxLines of −1 means no limit; any other value caps the lines and ends the last
        // visible line with an ellipsis.
        if (style.maxLines != -1) {
            textView.maxLines = style.maxLines
            textView.ellipsize = TextUtils.TruncateAt.END
        }
        // Only styles with a focused state report this view, so the caller learns which text view
        // should take the starting focus.
        if (style.focusedStateStyle != null) {
            updateStartFocusView(textView)
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : widget: $widget creation completed"
        }
        return textView
    }
}
