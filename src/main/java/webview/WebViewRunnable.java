/*
 * Runnable that pairs a WebView with a helper at construction and, whenever it runs, hands both to
 * WebViewHelper.invokeOnWebView, so the pair can be posted and run later.
 */
package webview;

import android.webkit.WebView;

public final class WebViewRunnable implements Runnable {
    public final WebView webView;
    public final WebViewHelper helper;

    public WebViewRunnable(WebView webView, WebViewHelper webViewHelper) {
        this.webView = webView;
        this.helper = webViewHelper;
    }

    @Override
    public final void run() {
        WebViewHelper.invokeOnWebView(this.webView, this.helper);
    }
}
