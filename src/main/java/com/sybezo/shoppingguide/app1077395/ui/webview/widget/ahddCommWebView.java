package com.sybezo.shoppingguide.app1077395.ui.webview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The web view of the app's H5 pages: JavaScript and DOM storage on (the pages talk to the app
 * through a JavaScript bridge).
 */
public class ahddCommWebView extends WebView {

    public ahddCommWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
