/*
 * Builds a video widget by always delegating to VideoNudgeBuilder, whatever the container's
 * display size. The returned view is tagged with the builder so NativeViewEngine can reach it.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.view.View
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.builder.nudges.VideoNudgeBuilder
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation

/**
 * Creates a video widget through the resizeable video nudge; the view's tag holds its builder.
 */
internal class VideoWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val primaryContainerLayout: RelativeLayout,
) : BaseWidget(widgetBuilderMeta) {

    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View {
        val builder = VideoNudgeBuilder(widgetBuilderMeta, widget)
        // The tag goes on the returned view, because that is where callers look for the builder.
        return builder.createView(parentOrientation, primaryContainerLayout, toExclude).also { it.tag = builder }
    }
}
