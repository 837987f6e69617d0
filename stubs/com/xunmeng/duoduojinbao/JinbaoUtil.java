/* Stand-in for the PDD Jinbao SDK's JinbaoUtil (not served by Maven Central): attaches to a web
 * view a JavaScript bridge (BRIDGE_NAME) through which the page opens links; the app's handler
 * sees each link first and loads it itself, or the web view loads it. */
package com.xunmeng.duoduojinbao;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

public class JinbaoUtil {
    public static final String BRIDGE_NAME = "JinbaoBridge";

    /** The SDK's obfuscated attach call, as the app calls it. */
    public static void c(Context context, IWebView webView, UrlHandler handler) {
        webView.addJavascriptInterface(new Bridge(webView, handler), BRIDGE_NAME);
    }

    public interface IWebView {
        void addJavascriptInterface(Object object, String name);

        void evaluateJavascript(String script, ValueCallback<String> resultCallback);

        void loadUrl(String url);
    }

    /** True when the app took the link. */
    public interface UrlHandler {
        boolean handle(String url, String params);
    }

    public static class Bridge {
        private final IWebView webView;
        private final UrlHandler handler;

        Bridge(IWebView webView, UrlHandler handler) {
            this.webView = webView;
            this.handler = handler;
        }

        @JavascriptInterface
        public void openUrl(String url, String params) {
            if (!handler.handle(url, params)) {
                webView.loadUrl(url);
            }
        }
    }
}
