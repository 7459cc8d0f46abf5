/*
 * Defers a call to ButtonWidget.d. The constructor captures a ButtonWidget and an InAppWidget, and
 * each invoke passes that pair to it.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget;
import com.moengage.inapp.internal.model.InAppWidget;

import kotlin.jvm.functions.Function0;

public final class ButtonWidgetInAppTask implements Function0<Object> {
    public final ButtonWidget widget;
    public final InAppWidget inAppWidget;

    public ButtonWidgetInAppTask(ButtonWidget buttonWidget, InAppWidget inAppWidget) {
        this.widget = buttonWidget;
        this.inAppWidget = inAppWidget;
    }

    @Override
    public final Object invoke() {
        // The result of d is returned unchanged as an Object.
        return ButtonWidget.d(this.widget, this.inAppWidget);
    }
}
