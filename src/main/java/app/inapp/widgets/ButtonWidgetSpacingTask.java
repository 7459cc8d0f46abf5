/*
 * Defers ButtonWidget.a. A ButtonWidget and a Spacing are captured once and passed to it whenever
 * invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget;
import com.moengage.inapp.internal.model.Spacing;

import kotlin.jvm.functions.Function0;

public final class ButtonWidgetSpacingTask implements Function0<Object> {
    public final ButtonWidget widget;
    public final Spacing spacing;

    public ButtonWidgetSpacingTask(ButtonWidget buttonWidget, Spacing spacing) {
        this.widget = buttonWidget;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke() {
        // The result of a is returned unchanged as an Object.
        return ButtonWidget.a(this.widget, this.spacing);
    }
}
