/*
 * Keeps an HtmlJavaScriptInterface so that a later Function0.invoke runs the static B call on it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall24 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // B gets only the captured interface, and its result is returned unchanged.
        return HtmlJavaScriptInterface.B(this.jsInterface);
    }

    public JsInterfaceCall24(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
