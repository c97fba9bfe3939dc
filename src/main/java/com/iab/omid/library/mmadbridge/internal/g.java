/*
 * Builds a JavaScript call to a named method on the page's omidBridge object and runs it in a web
 * view. Arguments are joined with commas, and the call is wrapped so it runs only when
 * window.omidBridge is defined. The script is loaded directly when already on the web view's
 * thread, otherwise it is posted there through g$a.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

public final class g {
    public static void a(WebView webView, String method, Object... args) {
        String script;
        Object part;
        if (webView != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            builder.append(method);
            builder.append("(");
            // With no arguments there is no trailing comma to remove. For example, method setState
            // with "foregrounded" yields omidBridge.setState("foregrounded").
            if (args.length > 0) {
                for (Object arg : args) {
                    // null becomes an empty string, JSON objects are passed raw, other strings are quoted.
                    if (arg == null) {
                        builder.append('\"');
                        part = '\"';
                    } else if (!(arg instanceof String)) {
                        part = arg;
                    } else {
                        String text = arg.toString();
                        if (text.startsWith("{")) {
                            part = text;
                        } else {
                            builder.append('\"');
                            builder.append(text);
                            part = '\"';
                        }
                    }
                    builder.append(part);
                    builder.append(",");
                }
                // Drops the comma appended after the last argument.
                builder.setLength(builder.length() - 1);
            }
            builder.append(")}");
            script = builder.toString();
            Handler handler = webView.getHandler();
            // With no handler, or when already on its looper, the script loads at once. Otherwise
            // it is posted to that handler.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                webView.loadUrl(script);
            } else {
                handler.post(new g$a(webView, script));
            }
        } else {
            String message = "The WebView is null for ".concat(method);
            // A null web view causes no call and is only logged, and only when the library flag
            // com.iab.omid.library.mmadbridge.a.a is set.
            if (com.iab.omid.library.mmadbridge.a.a && !TextUtils.isEmpty(message)) {
                Log.i("OMIDLIB", message);
            }
        }
    }
}
