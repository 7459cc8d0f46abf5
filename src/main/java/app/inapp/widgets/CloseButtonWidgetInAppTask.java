/*
 * Defers a call to CloseButtonWidget.b. The constructor captures a CloseButtonWidget and an
 * InAppWidget, and each invoke hands that pair to b.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.CloseButtonWidget;
import com.moengage.inapp.internal.model.InAppWidget;

import kotlin.jvm.functions.Function0;

public final class CloseButtonWidgetInAppTask implements Function0<Object> {
    public final CloseButtonWidget widget;
    public final InAppWidget inAppWidget;

    public CloseButtonWidgetInAppTask(CloseButtonWidget closeButtonWidget, InAppWidget inAppWidget) {
        this.widget = closeButtonWidget;
        this.inAppWidget = inAppWidget;
    }

    @Override
    public final Object invoke() {
        // The result is returned as is, typed as Object, for the caller of invoke to use.
        return CloseButtonWidget.b(this.widget, this.inAppWidget);
    }
}
