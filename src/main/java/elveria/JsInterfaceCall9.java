/*
 * Wraps one HtmlJavaScriptInterface as a Function0 that runs the static b call on it when invoked.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall9 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // The interface captured at construction is b's only argument, and its result is returned
        // as is.
        return HtmlJavaScriptInterface.b(this.jsInterface);
    }

    public JsInterfaceCall9(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
