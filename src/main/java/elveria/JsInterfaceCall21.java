/*
 * Holds an HtmlJavaScriptInterface so that a later Function0.invoke can run the static w call on
 * it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall21 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Returns whatever w returns for the captured interface, with nothing added.
        return HtmlJavaScriptInterface.w(this.jsInterface);
    }

    public JsInterfaceCall21(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
