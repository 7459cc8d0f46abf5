/*
 * Holds a RatingWidget and a float so that RatingWidget.k can be called with them when invoke
 * runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget;

import kotlin.jvm.functions.Function0;

public final class RatingWidgetValueTask implements Function0<Object> {
    public final RatingWidget widget;
    public final float value;

    public RatingWidgetValueTask(RatingWidget ratingWidget, float f) {
        this.widget = ratingWidget;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        // The float is captured once, so every invoke passes the same number.
        return RatingWidget.k(this.widget, this.value);
    }
}
