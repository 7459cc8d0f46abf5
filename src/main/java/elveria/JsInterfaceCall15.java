/*
 * Wraps one HtmlJavaScriptInterface as a no-argument Function0 whose invoke runs the static q call
 * on it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall15 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // q gets only the captured interface, and its result is returned unchanged.
        return HtmlJavaScriptInterface.q(this.jsInterface);
    }

    public JsInterfaceCall15(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
