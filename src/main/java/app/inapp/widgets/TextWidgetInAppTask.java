/*
 * Defers a call to TextWidget.b. A TextWidget and an InAppWidget are stored once and handed to b
 * on each invoke.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.TextWidget;
import com.moengage.inapp.internal.model.InAppWidget;

import kotlin.jvm.functions.Function0;

public final class TextWidgetInAppTask implements Function0<Object> {
    public final TextWidget widget;
    public final InAppWidget inAppWidget;

    public TextWidgetInAppTask(TextWidget textWidget, InAppWidget inAppWidget) {
        this.widget = textWidget;
        this.inAppWidget = inAppWidget;
    }

    @Override
    public final Object invoke() {
        // The result of b comes back unchanged, typed as Object.
        return TextWidget.b(this.widget, this.inAppWidget);
    }
}
