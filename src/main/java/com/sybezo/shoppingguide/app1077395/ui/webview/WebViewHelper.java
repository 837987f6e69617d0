/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

public final class WebViewHelper {

}
