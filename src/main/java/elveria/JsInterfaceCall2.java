/*
 * Puts off the static HtmlJavaScriptInterface.G call on one captured interface until
 * Function0.invoke runs.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall2 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // G receives only the interface given to the constructor, and its result is returned
        // unchanged.
        return HtmlJavaScriptInterface.G(this.jsInterface);
    }

    public JsInterfaceCall2(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
