/*
 * Holds a RatingWidget so that RatingWidget.g can be called with it when invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget;

import kotlin.jvm.functions.Function0;

public final class RatingWidgetTask implements Function0<Object> {
    public final RatingWidget widget;

    public RatingWidgetTask(RatingWidget ratingWidget) {
        this.widget = ratingWidget;
    }

    @Override
    public final Object invoke() {
        // Whatever g returns comes back unchanged.
        return RatingWidget.g(this.widget);
    }
}
