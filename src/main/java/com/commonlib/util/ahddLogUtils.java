/*
 * Writes debug lines under the fixed tag "ahdd" and error lines under a tag the caller gives.
 */
package com.commonlib.util;

import android.util.Log;

public class ahddLogUtils {
    private static final String TAG = "ahdd";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
