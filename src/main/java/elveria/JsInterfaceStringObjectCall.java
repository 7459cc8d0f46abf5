/*
 * Captures an HtmlJavaScriptInterface, a function name string and a payload object, and passes all
 * three to the static r call when Function0.invoke runs.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceStringObjectCall implements Function0 {
    public final String $functionName;
    public final Object $payload;
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // The arguments go in constructor order: interface, name, payload. The payload is typed
        // Object, so any value reaches r without conversion here, and r's result is returned
        // unchanged.
        return HtmlJavaScriptInterface.r(this.jsInterface, this.$functionName, this.$payload);
    }

    public JsInterfaceStringObjectCall(HtmlJavaScriptInterface htmlJavaScriptInterface, String functionName, Object payload) {
        this.jsInterface = htmlJavaScriptInterface;
        this.$functionName = functionName;
        this.$payload = payload;
    }
}
