package com.commonlib.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player at the top of a hot recommendation.
 */
public class ahddMStandardGSYVideoPlayer2 extends StandardGSYVideoPlayer {
    public ahddMStandardGSYVideoPlayer2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
