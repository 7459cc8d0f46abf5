/*
 * A Runnable that calls the static HtmlJavaScriptInterface.E on one captured interface when run
 * executes.
 */
package elveria;

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

public final class JsInterfaceRunCall implements Runnable {
    public final HtmlJavaScriptInterface jsInterface;

    @Override
    public final void run() {
        // run is void, so nothing from E is passed back to whoever runs this.
        HtmlJavaScriptInterface.E(this.jsInterface);
    }

    public JsInterfaceRunCall(HtmlJavaScriptInterface htmlJavaScriptInterface) {
        this.jsInterface = htmlJavaScriptInterface;
    }
}
