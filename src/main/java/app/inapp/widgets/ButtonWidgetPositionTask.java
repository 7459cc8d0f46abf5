/*
 * Defers ButtonWidget.c. A ButtonWidget and a ViewDimension are captured at construction and
 * passed to c on each invoke.
 */
package app.inapp.widgets;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget;

import kotlin.jvm.functions.Function0;

public final class ButtonWidgetPositionTask implements Function0<Object> {
    public final ButtonWidget widget;
    public final ViewDimension viewDimension;

    public ButtonWidgetPositionTask(ButtonWidget buttonWidget, ViewDimension viewDimension) {
        this.widget = buttonWidget;
        this.viewDimension = viewDimension;
    }

    @Override
    public final Object invoke() {
        // The result of c is returned unchanged, typed as Object, to whoever invokes this.
        return ButtonWidget.c(this.widget, this.viewDimension);
    }
}
