/*
 * Puts off the static HtmlJavaScriptInterface.h0 call on one captured interface until
 * Function0.invoke runs.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall5 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // h0 gets only the captured interface, and its result is returned as is.
        return HtmlJavaScriptInterface.h0(this.jsInterface);
    }

    public JsInterfaceCall5(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
