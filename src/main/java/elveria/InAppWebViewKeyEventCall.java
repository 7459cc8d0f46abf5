/*
 * Captures an InAppWebView and a KeyEvent, putting off the static InAppWebView.b call until invoke
 * runs.
 */
package elveria;

import android.view.KeyEvent;

import com.moengage.inapp.internal.html.InAppWebView;

import kotlin.jvm.functions.Function0;

public final class InAppWebViewKeyEventCall implements Function0 {
    public final KeyEvent event;
    public final InAppWebView webView;

    @Override
    public final Object invoke() {
        // Only the event is passed here, with no separate key code, and b's result is returned
        // unchanged.
        return InAppWebView.b(this.webView, this.event);
    }

    public InAppWebViewKeyEventCall(InAppWebView inAppWebView, KeyEvent keyEvent) {
        this.webView = inAppWebView;
        this.event = keyEvent;
    }
}
