/* Stand-in for the Umeng share SDK's ShareAction (not served by Maven Central): share() hands the
 * video link to the platform's app with a plain ACTION_SEND intent (the SDK would call the
 * platform's own API). */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMVideo;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMVideo video;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        this.video = video;
        return this;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(platform.getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, video.toUrl());
        activity.startActivity(intent);
    }
}
