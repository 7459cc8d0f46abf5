/*
 * Captures an HtmlJavaScriptInterface and a string, so that a later Function0.invoke passes both
 * to the static u call.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceStringCall7 implements Function0 {
    public final String $jsonString;
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // The string reaches u as the constructor received it, after the interface, and u's result
        // is returned unchanged.
        return HtmlJavaScriptInterface.u(this.jsInterface, this.$jsonString);
    }

    public JsInterfaceStringCall7(HtmlJavaScriptInterface htmlJavaScriptInterface, String jsonString) {
        this.jsInterface = htmlJavaScriptInterface;
        this.$jsonString = jsonString;
    }
}
