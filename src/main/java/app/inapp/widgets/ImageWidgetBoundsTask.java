/*
 * Holds an ImageWidget so that ImageWidget.a can be called with it when invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget;

import kotlin.jvm.functions.Function0;

public final class ImageWidgetBoundsTask implements Function0<Object> {
    public final ImageWidget widget;

    public ImageWidgetBoundsTask(ImageWidget imageWidget) {
        this.widget = imageWidget;
    }

    @Override
    public final Object invoke() {
        // The result comes back unchanged, typed as Object.
        return ImageWidget.a(this.widget);
    }
}
