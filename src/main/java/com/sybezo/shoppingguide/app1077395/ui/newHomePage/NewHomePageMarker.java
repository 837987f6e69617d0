/*
 * Declares an empty final class with no fields or methods.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

public final class NewHomePageMarker {
}
