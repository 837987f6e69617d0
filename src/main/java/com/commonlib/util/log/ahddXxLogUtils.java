/*
 * Holds one shared instance that writes info-level lines to the Android log under the caller's
 * tag.
 */
package com.commonlib.util.log;

import android.util.Log;

public class ahddXxLogUtils {
    private static final ahddXxLogUtils INSTANCE = new ahddXxLogUtils();

    public static ahddXxLogUtils getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
