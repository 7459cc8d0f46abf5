/*
 * Puts off the static HtmlJavaScriptInterface.O call on one captured interface until
 * Function0.invoke runs.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall1 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Returns whatever O returns, unchanged, on every invoke.
        return HtmlJavaScriptInterface.O(this.jsInterface);
    }

    public JsInterfaceCall1(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
