package com.sybezo.shoppingguide.app1077395.manager;

import android.content.Context;

/**
 * The share platforms' keys.
 */
public class ahddShareManager {
    private static String weChatAppId;

    public static void initWeChat(Context context, String appId, String appSecret, int iconRes) {
        weChatAppId = appId;
    }
}
