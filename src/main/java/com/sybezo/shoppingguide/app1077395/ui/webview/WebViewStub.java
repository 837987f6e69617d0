/*
 * An empty final class with no fields, methods or behavior.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

public final class WebViewStub {
}
