/*
 * Builds a Button from a widget whose component style is a TextStyle. The button gets HTML and
 * accessibility text, font size, focus-dependent colours and percentage padding. Its width is
 * taken from the style less the excluded width. Its background is a GradientDrawable with the
 * style's colour and border. A button with a focused-state style is reported through
 * updateStartFocusView, which NativeViewEngine uses to pick the view focused first.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.applyBackgroundToView
import com.moengage.inapp.internal.engine.getBorder
import com.moengage.inapp.internal.engine.getColor
import com.moengage.inapp.internal.engine.getFontColorStateList
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformPadding
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.TextStyle

/**
 * Creates the Button widget.
 */
internal class ButtonWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (View) -> Unit,
) : BaseWidget(widgetBuilderMeta) {

    private val tag = "InApp_9.4.0_ButtonWidget"

    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): Button {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag create() : Will create button widget: $widget" }
        val button = Button(widgetBuilderMeta.context)
        button.setTextContent(widget.component)
        // A component whose style is not a TextStyle throws ClassCastException here.
        val style = widget.component.style as TextStyle
        button.textSize = style.font.size
        button.setTextColor(widgetBuilderMeta.sdkInstance.getFontColorStateList(style))
        val deviceDimensions = widgetBuilderMeta.viewCreationMeta.deviceDimensions
        // Padding is a percentage of the device size: left and right of its width, top and bottom
        // of its height.
        val padding = style.padding.transformPadding(deviceDimensions)
        button.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        button.gravity = Gravity.CENTER

        val viewDimension = deviceDimensions.getViewDimensionsFromPercentage(style)
        // Width is the style's percentage of device width less toExclude.width, e.g. 50.0 of 1080
        // with 100 excluded gives 440; height follows the text.
        val layoutParams =
            LinearLayout.LayoutParams(viewDimension.width - toExclude.width, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setLayoutGravity(parentOrientation, style)
        val margin = deviceDimensions.transformMargin(style.margin)
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        button.layoutParams = layoutParams

        // Each button gets its own drawable; with no background colour no fill is set, while the
        // border still applies.
        val drawable = GradientDrawable()
        style.background?.color?.let { drawable.setColor(it.getColor()) }
        style.border?.getBorder(drawable, widgetBuilderMeta.densityScale)
        button.applyBackgroundToView(background = drawable)
        button.visibility = style.visibility.toViewVisibility()
        if (style.focusedStateStyle != null) {
            // Only buttons with a focused-state style are offered as the first focused view.
            updateStartFocusView(button)
        }
        return button
    }
}
