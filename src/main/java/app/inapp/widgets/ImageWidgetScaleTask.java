/*
 * Defers a call to ImageWidget.q. The constructor keeps an ImageWidget and a ViewDimension, and
 * invoke passes both to q.
 */
package app.inapp.widgets;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget;

import kotlin.jvm.functions.Function0;

public final class ImageWidgetScaleTask implements Function0<Object> {
    public final ImageWidget widget;
    public final ViewDimension viewDimension;

    public ImageWidgetScaleTask(ImageWidget imageWidget, ViewDimension viewDimension) {
        this.widget = imageWidget;
        this.viewDimension = viewDimension;
    }

    @Override
    public final Object invoke() {
        // The result of q comes back unchanged, typed as Object, to the caller.
        return ImageWidget.q(this.widget, this.viewDimension);
    }
}
