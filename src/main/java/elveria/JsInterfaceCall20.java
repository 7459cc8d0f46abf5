/*
 * Wraps one HtmlJavaScriptInterface as a no-argument Function0 whose invoke runs the static W call
 * on it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall20 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Each invoke passes the same captured interface and returns W's result as is.
        return HtmlJavaScriptInterface.W(this.jsInterface);
    }

    public JsInterfaceCall20(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
