/*
 * Holds an HtmlJavaScriptInterface so that a later Function0.invoke can run the static x call on
 * it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall7 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Each invoke passes the same captured interface and returns x's result as is.
        return HtmlJavaScriptInterface.x(this.jsInterface);
    }

    public JsInterfaceCall7(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
