/*
 * Packages an InAppWebViewClient as a no-argument Kotlin Function0, so the static
 * InAppWebViewClient.c call on it can run later, when invoke is called.
 */
package elveria;

import com.moengage.inapp.internal.html.InAppWebViewClient;

import kotlin.jvm.functions.Function0;

public final class InAppWebViewClientCall implements Function0 {
    public final InAppWebViewClient webViewClient;

    @Override
    public final Object invoke() {
        // Every invoke passes the same captured client to c and returns c's result unchanged.
        return InAppWebViewClient.c(this.webViewClient);
    }

    public InAppWebViewClientCall(InAppWebViewClient inAppWebViewClient) {
        this.webViewClient = inAppWebViewClient;
    }
}
