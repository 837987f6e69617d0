/* Stand-in for the Umeng share SDK's UMShareAPI (not served by Maven Central): keeps the share
 * config. */
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    public UMShareConfig config;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }
}
