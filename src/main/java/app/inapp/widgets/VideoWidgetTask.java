/*
 * Holds a VideoWidget so that VideoWidget.a can be called with it when invoke runs.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.VideoWidget;

import kotlin.jvm.functions.Function0;

public final class VideoWidgetTask implements Function0<Object> {
    public final VideoWidget widget;

    public VideoWidgetTask(VideoWidget videoWidget) {
        this.widget = videoWidget;
    }

    @Override
    public final Object invoke() {
        // The result of a is returned unchanged as an Object.
        return VideoWidget.a(this.widget);
    }
}
