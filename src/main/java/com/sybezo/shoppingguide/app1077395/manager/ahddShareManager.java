package com.sybezo.shoppingguide.app1077395.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.commonlib.manager.ahddShareMedia;

/**
 * Stands in for the social share SDK: keeps the WeChat app id; shares go to the system share sheet.
 */
public class ahddShareManager {
    private static String weChatAppId;

    public static void initWeChat(Context context, String appId, String appSecret, int iconRes) {
        weChatAppId = appId;
    }

    /**
     * Shares a link to a social app; the social share SDK is not in this build, so the system's
     * share sheet takes the text.
     */
    public static void share(Activity activity, ahddShareMedia media, String title, String desc, String url, String iconUrl) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + desc + "\n" + url);
        activity.startActivity(Intent.createChooser(send, media.label));
    }
}
