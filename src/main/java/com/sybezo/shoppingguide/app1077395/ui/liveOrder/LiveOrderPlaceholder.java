/*
 * Declares an empty final class with no members or behaviour.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

public final class LiveOrderPlaceholder {
}
