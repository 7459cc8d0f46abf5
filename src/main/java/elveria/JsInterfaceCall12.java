/*
 * Wraps one HtmlJavaScriptInterface as a Function0 that runs the static h call on it when invoked.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall12 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // No other argument is given to h; its result is returned exactly as produced.
        return HtmlJavaScriptInterface.h(this.jsInterface);
    }

    public JsInterfaceCall12(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
