/*
 * Puts off the static HtmlJavaScriptInterface.L call on one captured interface until
 * Function0.invoke runs.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall8 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // L receives only the captured interface, and whatever it returns is handed back
        // unchanged.
        return HtmlJavaScriptInterface.L(this.jsInterface);
    }

    public JsInterfaceCall8(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
