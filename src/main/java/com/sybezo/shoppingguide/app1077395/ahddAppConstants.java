package com.sybezo.shoppingguide.app1077395;

/**
 * App-wide values and rules that the screens share while the app runs.
 */
public class ahddAppConstants {
    /** Pages of the home shortcut row (5 shortcuts a page); 0 until the home row sets it. */
    public static int pageCount = 0;

    /** A price worth showing: a number above zero. */
    public static boolean isValidPrice(String price) {
        if (price == null) {
            return false;
        }
        try {
            return Double.parseDouble(price.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Set when a payment left the app (mini program, browser, pay page). */
    public static boolean isPayJumped = false;
    /** The pay methods the backend last enabled. */
    public static boolean wxPayEnabled = false;
    public static boolean zfbPayEnabled = false;
}
