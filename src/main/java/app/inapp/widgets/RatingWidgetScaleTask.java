/*
 * Holds a RatingWidget and a float so that RatingWidget.j can be called with them when invoke
 * runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget;

import kotlin.jvm.functions.Function0;

public final class RatingWidgetScaleTask implements Function0<Object> {
    public final RatingWidget widget;
    public final float value;

    public RatingWidgetScaleTask(RatingWidget ratingWidget, float f) {
        this.widget = ratingWidget;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        // The float is fixed at construction, so repeated invokes pass the same value.
        return RatingWidget.j(this.widget, this.value);
    }
}
