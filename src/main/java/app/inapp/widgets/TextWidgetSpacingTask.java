/*
 * Defers a call to TextWidget.f. The constructor captures a TextWidget and a Spacing, and each
 * invoke passes both to f.
 */
package app.inapp.widgets;

import com.moengage.inapp.internal.engine.builder.widgets.TextWidget;
import com.moengage.inapp.internal.model.Spacing;

import kotlin.jvm.functions.Function0;

public final class TextWidgetSpacingTask implements Function0<Object> {
    public final TextWidget widget;
    public final Spacing spacing;

    public TextWidgetSpacingTask(TextWidget textWidget, Spacing spacing) {
        this.widget = textWidget;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke() {
        // The result of f is returned unchanged as an Object.
        return TextWidget.f(this.widget, this.spacing);
    }
}
