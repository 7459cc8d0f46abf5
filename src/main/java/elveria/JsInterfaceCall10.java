/*
 * Wraps one HtmlJavaScriptInterface as a no-argument Function0 whose invoke runs the static R call
 * on it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall10 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // The interface captured at construction is the only argument, and R's result comes back
        // as is.
        return HtmlJavaScriptInterface.R(this.jsInterface);
    }

    public JsInterfaceCall10(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
