/* Stand-in for GSYVideoPlayer's GSYVideoType (not served by Maven Central): takes the display
 * type; the stand-in player draws no video, so nothing reads it. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_FULL = 4;

    public static void setShowType(int type) {
    }
}
