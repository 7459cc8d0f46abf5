/*
 * Captures an InAppWebView, an integer key code and a KeyEvent, so the static InAppWebView.a call
 * can run later through Function0.invoke.
 */
package elveria;

import android.view.KeyEvent;

import com.moengage.inapp.internal.html.InAppWebView;

import kotlin.jvm.functions.Function0;

public final class InAppWebViewKeyCodeEventCall implements Function0 {
    public final KeyEvent event;
    public final int keyCode;
    public final InAppWebView webView;

    @Override
    public final Object invoke() {
        // Each invoke reuses the same captured key code and event and returns a's result as is.
        return InAppWebView.a(this.webView, this.keyCode, this.event);
    }

    public InAppWebViewKeyCodeEventCall(InAppWebView inAppWebView, int keyCode, KeyEvent keyEvent) {
        this.webView = inAppWebView;
        this.keyCode = keyCode;
        this.event = keyEvent;
    }
}
