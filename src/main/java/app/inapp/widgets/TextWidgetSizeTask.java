/*
 * Defers TextWidget.d. A TextWidget and a ViewDimension are captured at construction and passed to
 * d every time invoke runs.
 */
package app.inapp.widgets;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.widgets.TextWidget;

import kotlin.jvm.functions.Function0;

public final class TextWidgetSizeTask implements Function0<Object> {
    public final TextWidget widget;
    public final ViewDimension viewDimension;

    public TextWidgetSizeTask(TextWidget textWidget, ViewDimension viewDimension) {
        this.widget = textWidget;
        this.viewDimension = viewDimension;
    }

    @Override
    public final Object invoke() {
        // Whatever d returns is handed back unchanged, typed as Object.
        return TextWidget.d(this.widget, this.viewDimension);
    }
}
