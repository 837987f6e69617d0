/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.commonlib.util;

import android.content.Context;

public class ahddScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
