/*
 * Wraps one HtmlJavaScriptInterface as a Function0 that runs the static H call on it when invoked.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall3 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // The interface captured at construction is H's only argument, and its result comes back
        // as is.
        return HtmlJavaScriptInterface.H(this.jsInterface);
    }

    public JsInterfaceCall3(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
