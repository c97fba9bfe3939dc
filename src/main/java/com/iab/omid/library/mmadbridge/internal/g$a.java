/*
 * Runnable that loads a prepared script into a web view, so a caller can post the load to the web
 * view's own handler thread.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.webkit.WebView;

public final class g$a implements Runnable {
    public final String b;
    public final WebView a;

    public g$a(WebView webView, String script) {
        this.a = webView;
        this.b = script;
    }

    @Override
    public final void run() {
        this.a.loadUrl(this.b);
    }
}
