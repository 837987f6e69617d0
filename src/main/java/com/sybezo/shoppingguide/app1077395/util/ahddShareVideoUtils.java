/*
 * Shares a video link to one platform through the share SDK's ShareAction, using a single shared
 * instance. toPlatform turns the app's share-media value into the SDK's platform before each
 * share.
 */
package com.sybezo.shoppingguide.app1077395.util;

import android.app.Activity;

import com.commonlib.manager.ahddShareMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMVideo;

/**
 * Shares a video link to the chosen platform through the share SDK.
 */
public class ahddShareVideoUtils {
    private static final ahddShareVideoUtils INSTANCE = new ahddShareVideoUtils();

    public static ahddShareVideoUtils getInstance() {
        return INSTANCE;
    }

    public void shareVideo(ahddShareMedia shareMedia, Activity activity, String videoUrl) {
        new ShareAction(activity).setPlatform(toPlatform(shareMedia)).withMedia(new UMVideo(videoUrl)).share();
    }

    /**
     * Only WEIXIN_CIRCLE and QQ get their own SDK platform, and every other ahddShareMedia value
     * falls to WEIXIN. A null shareMedia throws NullPointerException at the switch.
     */
    private static SHARE_MEDIA toPlatform(ahddShareMedia shareMedia) {
        switch (shareMedia) {
            case WEIXIN_CIRCLE:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case QQ:
                return SHARE_MEDIA.QQ;
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }
}
