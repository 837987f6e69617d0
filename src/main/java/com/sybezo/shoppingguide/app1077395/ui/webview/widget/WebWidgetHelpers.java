/*
 * Declares a final class in this package that has no fields or methods.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview.widget;

public final class WebWidgetHelpers {
}
