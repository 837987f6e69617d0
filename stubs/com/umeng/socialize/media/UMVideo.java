/* Stand-in for the Umeng share SDK's UMVideo (not served by Maven Central): a video link to
 * share. */
package com.umeng.socialize.media;

public class UMVideo {
    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
