package com.commonlib.entity;

/**
 * A goods item's video: isVideo "1" when it has one.
 */
public class ahddVideoInfoBean {
    private String isVideo;
    private String videoUrl;

    public String getIsVideo() {
        return isVideo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
