package com.sybezo.shoppingguide.app1077395;

/**
 * App-wide values that the screens share while the app runs.
 */
public class ahddAppConstants {
    /** Pages of the home shortcut row (5 shortcuts a page); 0 until the home row sets it. */
    public static int pageCount = 0;
}
