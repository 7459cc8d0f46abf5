/*
 * Holds an ImageWidget so that ImageWidget.i can be called with it when invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget;

import kotlin.jvm.functions.Function0;

public final class ImageWidgetLayoutTask implements Function0<Object> {
    public final ImageWidget widget;

    public ImageWidgetLayoutTask(ImageWidget imageWidget) {
        this.widget = imageWidget;
    }

    @Override
    public final Object invoke() {
        // The result of i is returned as is, typed as Object.
        return ImageWidget.i(this.widget);
    }
}
