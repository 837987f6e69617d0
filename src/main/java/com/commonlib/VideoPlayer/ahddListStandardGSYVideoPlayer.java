package com.commonlib.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.commonlib.image.ahddImageLoader;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of a video list row: a cover picture under the player, and a tap that plays, pauses
 * or resumes.
 */
public class ahddListStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    private ImageView coverView;

    public ahddListStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public ahddListStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadCoverImage(String url) {
        if (coverView == null) {
            coverView = new ImageView(getContext());
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(coverView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ahddImageLoader.loadImage(getContext(), coverView, url);
    }

    /** Playing pauses, paused resumes, not started starts. */
    public void onVideoClick() {
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (getCurrentState() == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }
}
