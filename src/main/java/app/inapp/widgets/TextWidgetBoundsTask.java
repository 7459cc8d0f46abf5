/*
 * Defers a call to TextWidget.e. The constructor captures a TextWidget and a ViewDimension, and
 * each invoke passes both to e.
 */
package app.inapp.widgets;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.widgets.TextWidget;

import kotlin.jvm.functions.Function0;

public final class TextWidgetBoundsTask implements Function0<Object> {
    public final TextWidget widget;
    public final ViewDimension viewDimension;

    public TextWidgetBoundsTask(TextWidget textWidget, ViewDimension viewDimension) {
        this.widget = textWidget;
        this.viewDimension = viewDimension;
    }

    @Override
    public final Object invoke() {
        // Whatever e returns is handed back unchanged as an Object.
        return TextWidget.e(this.widget, this.viewDimension);
    }
}
