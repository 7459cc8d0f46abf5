/*
 * Wraps one HtmlJavaScriptInterface as a no-argument Function0 whose invoke runs the static o call
 * on it.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall6 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Returns o's result unchanged, always for the interface given to the constructor.
        return HtmlJavaScriptInterface.o(this.jsInterface);
    }

    public JsInterfaceCall6(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
