/*
 * Defers a call to RatingWidget.b. The constructor captures a RatingWidget and an InAppWidget, and
 * each invoke passes that pair to b.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget;
import com.moengage.inapp.internal.model.InAppWidget;

import kotlin.jvm.functions.Function0;

public final class RatingWidgetInAppTask implements Function0<Object> {
    public final RatingWidget widget;
    public final InAppWidget inAppWidget;

    public RatingWidgetInAppTask(RatingWidget ratingWidget, InAppWidget inAppWidget) {
        this.widget = ratingWidget;
        this.inAppWidget = inAppWidget;
    }

    @Override
    public final Object invoke() {
        // The result is returned as is; both fields are final, so each call gets the same
        // arguments.
        return RatingWidget.b(this.widget, this.inAppWidget);
    }
}
