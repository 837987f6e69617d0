package com.commonlib.util;

import android.content.Context;

public class ahddCommonUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The number in text, 0 when it is empty or no number. */
    public static int stringToInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * The shop platform's name for its type (1 淘宝, 2 天猫, 3 京东, 4 拼多多, 11 唯品会, 12 抖音);
     * empty for another type.
     */
    public static String getPlatformName(int type) {
        switch (type) {
            case 1: return "淘宝";
            case 2: return "天猫";
            case 3: return "京东";
            case 4: return "拼多多";
            case 11: return "唯品会";
            case 12: return "抖音";
            default: return "";
        }
    }
}
