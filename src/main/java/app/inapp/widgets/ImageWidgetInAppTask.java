/*
 * Defers a call to ImageWidget.g. The constructor captures an ImageWidget and an InAppWidget, and
 * each invoke passes both to it.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget;
import com.moengage.inapp.internal.model.InAppWidget;

import kotlin.jvm.functions.Function0;

public final class ImageWidgetInAppTask implements Function0<Object> {
    public final ImageWidget widget;
    public final InAppWidget inAppWidget;

    public ImageWidgetInAppTask(ImageWidget imageWidget, InAppWidget inAppWidget) {
        this.widget = imageWidget;
        this.inAppWidget = inAppWidget;
    }

    @Override
    public final Object invoke() {
        // Whatever g returns is handed back unchanged as an Object.
        return ImageWidget.g(this.widget, this.inAppWidget);
    }
}
