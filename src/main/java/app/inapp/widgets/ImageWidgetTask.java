/*
 * Holds an ImageWidget so that ImageWidget.c can be called with it when invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget;

import kotlin.jvm.functions.Function0;

public final class ImageWidgetTask implements Function0<Object> {
    public final ImageWidget widget;

    public ImageWidgetTask(ImageWidget imageWidget) {
        this.widget = imageWidget;
    }

    @Override
    public final Object invoke() {
        // The result of c comes back unchanged as an Object.
        return ImageWidget.c(this.widget);
    }
}
