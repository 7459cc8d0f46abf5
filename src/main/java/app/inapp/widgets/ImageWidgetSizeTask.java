/*
 * Defers a call to ImageWidget.l. An ImageWidget and a ViewDimension are stored once and handed to
 * l on each invoke.
 */
package app.inapp.widgets;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget;

import kotlin.jvm.functions.Function0;

public final class ImageWidgetSizeTask implements Function0<Object> {
    public final ImageWidget widget;
    public final ViewDimension viewDimension;

    public ImageWidgetSizeTask(ImageWidget imageWidget, ViewDimension viewDimension) {
        this.widget = imageWidget;
        this.viewDimension = viewDimension;
    }

    @Override
    public final Object invoke() {
        // The result of l is returned as is; both arguments are final fields.
        return ImageWidget.l(this.widget, this.viewDimension);
    }
}
