/*
 * Keeps an HtmlJavaScriptInterface so that a later Function0.invoke runs the static U call on it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall14 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Every invoke passes the same captured interface and returns U's result as is.
        return HtmlJavaScriptInterface.U(this.jsInterface);
    }

    public JsInterfaceCall14(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
