/*
 * Defers a call to ImageWidget.j. The constructor captures an ImageWidget and an ImageStyle, and
 * each invoke passes both to j.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget;
import com.moengage.inapp.internal.model.style.ImageStyle;

import kotlin.jvm.functions.Function0;

public final class ImageWidgetStyleTask implements Function0<Object> {
    public final ImageWidget widget;
    public final ImageStyle style;

    public ImageWidgetStyleTask(ImageWidget imageWidget, ImageStyle imageStyle) {
        this.widget = imageWidget;
        this.style = imageStyle;
    }

    @Override
    public final Object invoke() {
        // Whatever j returns is handed back unchanged, typed as Object.
        return ImageWidget.j(this.widget, this.style);
    }
}
