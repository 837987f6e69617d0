package com.sybezo.shoppingguide.app1077395.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.sybezo.shoppingguide.app1077395.entity.ahddSplashADEntity;

public class ahddAdCheckUtil {
    /**
     * The long picture on screens taller than 16:9, when the ad has one; else the plain picture.
     */
    public static String getImageUrl(Context context, ahddSplashADEntity entity) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        boolean longScreen = metrics.heightPixels * 9 > metrics.widthPixels * 16;
        if (longScreen && !TextUtils.isEmpty(entity.getImage_long())) {
            return entity.getImage_long();
        }
        return entity.getImage();
    }
}
