/*
 * Keeps an HtmlJavaScriptInterface so that a later Function0.invoke runs the static P call on it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall4 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Every invoke reuses the same interface and returns P's result unchanged.
        return HtmlJavaScriptInterface.P(this.jsInterface);
    }

    public JsInterfaceCall4(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
