/*
 * Holds an ImageWidget so that ImageWidget.d can be called with it when invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget;

import kotlin.jvm.functions.Function0;

public final class ImageWidgetSourceTask implements Function0<Object> {
    public final ImageWidget widget;

    public ImageWidgetSourceTask(ImageWidget imageWidget) {
        this.widget = imageWidget;
    }

    @Override
    public final Object invoke() {
        // The result of d is returned unchanged as an Object.
        return ImageWidget.d(this.widget);
    }
}
