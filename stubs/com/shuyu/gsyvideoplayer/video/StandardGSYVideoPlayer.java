/* Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by Maven Central): a plain view
 * that takes the video URL and keeps the play state (normal, playing, paused) that the calls ask
 * for; it decodes and shows no video. */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private String url;
    private String title;
    private String playTag = "";
    private int playPosition = -22;
    private int currentState = CURRENT_STATE_NORMAL;
    private boolean touchWidget = true;
    private boolean releaseWhenLossAudio = true;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        currentState = CURRENT_STATE_NORMAL;
        return true;
    }

    /**
     * Only registers with the manager and marks the state as playing; the library's call also
     * prepares and starts playing the video, which this stub never does.
     */
    public void startPlayLogic() {
        GSYVideoManager.instance().setPlayer(this);
        currentState = CURRENT_STATE_PLAYING;
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setState(int state) {
        currentState = state;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only stores the flag, and nothing here reads it; in the library it turns the player's touch
     * gestures on or off.
     */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }
}
