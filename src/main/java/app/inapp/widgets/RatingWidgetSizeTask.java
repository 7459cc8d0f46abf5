/*
 * Defers a call to RatingWidget.d. The constructor stores a RatingWidget and a ViewDimension, and
 * each invoke passes both to d.
 */
package app.inapp.widgets;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget;

import kotlin.jvm.functions.Function0;

public final class RatingWidgetSizeTask implements Function0<Object> {
    public final RatingWidget widget;
    public final ViewDimension viewDimension;

    public RatingWidgetSizeTask(RatingWidget ratingWidget, ViewDimension viewDimension) {
        this.widget = ratingWidget;
        this.viewDimension = viewDimension;
    }

    @Override
    public final Object invoke() {
        // Whatever d returns is handed back unchanged, typed as Object, to the caller.
        return RatingWidget.d(this.widget, this.viewDimension);
    }
}
