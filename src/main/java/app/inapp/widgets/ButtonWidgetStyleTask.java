/*
 * Defers a call to ButtonWidget.f. The constructor keeps a ButtonWidget and a ButtonStyle, and
 * invoke passes both to it.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget;
import com.moengage.inapp.internal.model.style.ButtonStyle;

import kotlin.jvm.functions.Function0;

public final class ButtonWidgetStyleTask implements Function0<Object> {
    public final ButtonWidget widget;
    public final ButtonStyle style;

    public ButtonWidgetStyleTask(ButtonWidget buttonWidget, ButtonStyle buttonStyle) {
        this.widget = buttonWidget;
        this.style = buttonStyle;
    }

    @Override
    public final Object invoke() {
        // Whatever f returns comes back unchanged, typed as Object.
        return ButtonWidget.f(this.widget, this.style);
    }
}
