package com.sybezo.shoppingguide.app1077395;

/**
 * App-wide flags kept while the app runs.
 */
public class ahddAppConstants {
    /** Set when a payment left the app (mini program, browser, pay page). */
    public static boolean isPayJumped = false;
    /** The pay methods the backend last enabled. */
    public static boolean wxPayEnabled = false;
    public static boolean zfbPayEnabled = false;
}
