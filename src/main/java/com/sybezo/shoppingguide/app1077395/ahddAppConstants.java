package com.sybezo.shoppingguide.app1077395;

/**
 * The app's shared rules.
 */
public class ahddAppConstants {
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
}
