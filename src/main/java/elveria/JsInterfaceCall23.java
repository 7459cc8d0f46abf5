/*
 * Wraps one HtmlJavaScriptInterface as a Function0 that runs the static F call on it when invoked.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall23 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Every invoke reuses the same interface and returns F's result as is.
        return HtmlJavaScriptInterface.F(this.jsInterface);
    }

    public JsInterfaceCall23(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
