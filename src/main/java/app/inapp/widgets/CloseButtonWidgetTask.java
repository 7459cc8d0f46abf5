/*
 * Holds a CloseButtonWidget so that CloseButtonWidget.a can be called with it later, when invoke
 * runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.CloseButtonWidget;

import kotlin.jvm.functions.Function0;

public final class CloseButtonWidgetTask implements Function0<Object> {
    public final CloseButtonWidget widget;

    public CloseButtonWidgetTask(CloseButtonWidget closeButtonWidget) {
        this.widget = closeButtonWidget;
    }

    @Override
    public final Object invoke() {
        // The result of a is returned unchanged as an Object.
        return CloseButtonWidget.a(this.widget);
    }
}
