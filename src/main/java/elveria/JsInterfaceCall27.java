/*
 * Holds an HtmlJavaScriptInterface so that a later Function0.invoke can run the static Z call on
 * it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall27 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Z receives no argument but the captured interface, and its result is returned unchanged.
        return HtmlJavaScriptInterface.Z(this.jsInterface);
    }

    public JsInterfaceCall27(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
