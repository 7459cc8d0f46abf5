/*
 * Puts off the static HtmlJavaScriptInterface.l call on one captured interface until
 * Function0.invoke runs.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall13 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Returns l's result unchanged, using the interface given to the constructor.
        return HtmlJavaScriptInterface.l(this.jsInterface);
    }

    public JsInterfaceCall13(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
