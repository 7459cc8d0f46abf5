/*
 * Holds a RatingWidget so that RatingWidget.a can be called with it when invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget;

import kotlin.jvm.functions.Function0;

public final class RatingWidgetLabelTask implements Function0<Object> {
    public final RatingWidget widget;

    public RatingWidgetLabelTask(RatingWidget ratingWidget) {
        this.widget = ratingWidget;
    }

    @Override
    public final Object invoke() {
        // The result of a is returned unchanged, typed as Object.
        return RatingWidget.a(this.widget);
    }
}
