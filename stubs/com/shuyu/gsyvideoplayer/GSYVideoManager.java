/* Stand-in for GSYVideoPlayer's GSYVideoManager (the player library is not served by Maven
 * Central): keeps which player plays (its tag and list position) and whether it plays; it decodes
 * nothing. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer player;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The list position of the player that holds the manager, -1 when none. */
    public int getPlayPosition() {
        return player == null ? -1 : player.getPlayPosition();
    }

    public String getPlayTag() {
        return player == null ? "" : player.getPlayTag();
    }

    public boolean isPlaying() {
        return player != null && player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING;
    }

    public void stop() {
        if (player != null) {
            player.setState(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL);
        }
    }

    /** Called by a player that starts: the one playing before stops. */
    public void setPlayer(StandardGSYVideoPlayer newPlayer) {
        if (player != null && player != newPlayer) {
            player.setState(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL);
        }
        player = newPlayer;
    }

    /** No full-screen window in the stand-in. */
    public static boolean isFullState(Activity activity) {
        return false;
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void releaseAllVideos() {
        INSTANCE.stop();
        INSTANCE.player = null;
    }

    public static void onPause() {
        if (INSTANCE.isPlaying()) {
            INSTANCE.player.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.player != null && INSTANCE.player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PAUSE) {
            INSTANCE.player.onVideoResume();
        }
    }
}
