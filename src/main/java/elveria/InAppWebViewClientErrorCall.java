/*
 * Holds a web view client together with a WebResourceRequest and its WebResourceError, so the
 * static InAppWebViewClient.b call can run later through Function0.invoke, which takes no
 * arguments of its own.
 */
package elveria;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.moengage.inapp.internal.html.InAppWebViewClient;

import kotlin.jvm.functions.Function0;

public final class InAppWebViewClientErrorCall implements Function0 {
    public final WebResourceError error;
    public final WebResourceRequest request;
    public final InAppWebViewClient webViewClient;

    @Override
    public final Object invoke() {
        // The captured values go to b as client, error, request, the same order the constructor
        // takes them; whatever b returns is handed back unchanged.
        return InAppWebViewClient.b(this.webViewClient, this.error, this.request);
    }

    public InAppWebViewClientErrorCall(InAppWebViewClient inAppWebViewClient, WebResourceError webResourceError, WebResourceRequest webResourceRequest) {
        this.webViewClient = inAppWebViewClient;
        this.error = webResourceError;
        this.request = webResourceRequest;
    }
}
