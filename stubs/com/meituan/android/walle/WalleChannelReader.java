/* Stand-in for Walle's channel reader (not served by Maven Central). Walle reads the channel that
 * a packaging step writes into the APK's signing block; this build writes none, so there is no
 * channel. */
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
