/*
 * Puts off the static HtmlJavaScriptInterface.N call on one captured interface until
 * Function0.invoke runs.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall28 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Returns whatever N returns, unchanged, on every invoke.
        return HtmlJavaScriptInterface.N(this.jsInterface);
    }

    public JsInterfaceCall28(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
