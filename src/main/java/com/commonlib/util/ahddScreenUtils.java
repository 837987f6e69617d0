package com.commonlib.util;

import android.content.Context;

import com.commonlib.util.statusBar.ahddStatusBarUtil;

public class ahddScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return ahddCommonUtils.dp2px(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        return ahddStatusBarUtil.getStatusBarHeight(context);
    }
}
