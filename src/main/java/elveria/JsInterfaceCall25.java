/*
 * Puts off the static HtmlJavaScriptInterface.y call on one captured interface until
 * Function0.invoke runs.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall25 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // Returns y's result unchanged, using the interface given to the constructor.
        return HtmlJavaScriptInterface.y(this.jsInterface);
    }

    public JsInterfaceCall25(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
