/*
 * Holds a RatingWidget so that RatingWidget.c can be called with it when invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget;

import kotlin.jvm.functions.Function0;

public final class RatingWidgetCountTask implements Function0<Object> {
    public final RatingWidget widget;

    public RatingWidgetCountTask(RatingWidget ratingWidget) {
        this.widget = ratingWidget;
    }

    @Override
    public final Object invoke() {
        // Whatever c returns comes back unchanged as an Object.
        return RatingWidget.c(this.widget);
    }
}
