/*
 * Keeps an HtmlJavaScriptInterface so that a later Function0.invoke runs the static S call on it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall19 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Returns S's result unchanged on every invoke, always with the same captured interface.
        return HtmlJavaScriptInterface.S(this.jsInterface);
    }

    public JsInterfaceCall19(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
