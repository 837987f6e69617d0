/*
 * An empty final class with no fields or methods.
 */
package com.sybezo.shoppingguide.app1077395.ui;

public final class UiUtils {
}
