/*
 * Puts off the static HtmlJavaScriptInterface.A call on one captured interface until
 * Function0.invoke runs.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall17 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Each invoke reuses the same interface and hands back A's result unchanged.
        return HtmlJavaScriptInterface.A(this.jsInterface);
    }

    public JsInterfaceCall17(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
