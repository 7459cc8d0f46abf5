/*
 * Defers RatingWidget.h. A RatingWidget and an InAppWidget are captured at construction and passed
 * to h whenever invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget;
import com.moengage.inapp.internal.model.InAppWidget;

import kotlin.jvm.functions.Function0;

public final class RatingWidgetVisibilityTask implements Function0<Object> {
    public final RatingWidget widget;
    public final InAppWidget inAppWidget;

    public RatingWidgetVisibilityTask(RatingWidget ratingWidget, InAppWidget inAppWidget) {
        this.widget = ratingWidget;
        this.inAppWidget = inAppWidget;
    }

    @Override
    public final Object invoke() {
        // The result of h is returned unchanged, typed as Object, to the caller.
        return RatingWidget.h(this.widget, this.inAppWidget);
    }
}
