package com.moengage.inapp.internal.engine.builder.widgets

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.components.InAppComponent
import com.moengage.inapp.internal.model.enums.Orientation

/**
 * Base of the classes that turn one widget into a view.
 */
internal abstract class BaseWidget(val widgetBuilderMeta: WidgetBuilderMeta) {

    /**
     * Implementations subtract toExclude's width from the widget's width.
     */
    abstract fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View

    /**
     * Shows the component's HTML content and its accessibility text.
     */
    fun TextView.setTextContent(component: InAppComponent) {
        // Null content shows as empty text, and HTML is parsed in compact mode.
        text = HtmlCompat.fromHtml(component.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The content description is set only when the campaign provides one.
        component.accessibilityData?.contentDescription?.let { contentDescription = it }
    }
}
