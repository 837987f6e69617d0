package com.commonlib.config;

import android.os.Build;

/**
 * Values the app's pages share.
 */
public class ahddCommonConstants {

    /** The user agent the app's web pages send: the system's form with the app's mark. */
    public static String getUserAgent() {
        return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
                + ") AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36 ahddShoppingGuide";
    }
}
