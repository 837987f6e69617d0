package com.commonlib.util;

import android.content.Context;

public class ahddCommonUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
