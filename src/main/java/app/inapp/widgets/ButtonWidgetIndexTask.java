/*
 * Holds a ButtonWidget and an int so that ButtonWidget.b can be called with them when invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget;

import kotlin.jvm.functions.Function0;

public final class ButtonWidgetIndexTask implements Function0<Object> {
    public final ButtonWidget widget;
    public final int index;

    public ButtonWidgetIndexTask(ButtonWidget buttonWidget, int i) {
        this.widget = buttonWidget;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The int is fixed at construction, so repeated invokes pass the same value.
        return ButtonWidget.b(this.widget, this.index);
    }
}
