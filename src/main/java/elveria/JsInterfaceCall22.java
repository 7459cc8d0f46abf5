/*
 * Puts off the static HtmlJavaScriptInterface.j0 call on one captured interface until
 * Function0.invoke runs.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceCall22 implements Function0 {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final Object invoke() {
        // The interface captured at construction is j0's only argument, and its result comes back
        // unchanged.
        return HtmlJavaScriptInterface.j0(this.jsInterface);
    }

    public JsInterfaceCall22(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
