/*
 * Holds an HtmlJavaScriptInterface so that a later Function0.invoke can run the static V call on
 * it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall11 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Each call passes the same captured interface and returns V's result unchanged.
        return HtmlJavaScriptInterface.V(this.jsInterface);
    }

    public JsInterfaceCall11(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
