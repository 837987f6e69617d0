package com.commonlib.manager;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stands in for the ReYun install-tracking SDK: keeps the channel and the OAID; reports nothing.
 */
public class ahddReYunManager {
    private static final ahddReYunManager INSTANCE = new ahddReYunManager();
    private String channel;
    private String oaid;

    public static ahddReYunManager getInstance() {
        return INSTANCE;
    }

    /**
     * An OAID of zeros and dashes only means the user turned tracking off: it counts as none.
     */
    public String formatOaid(String oaid) {
        if (TextUtils.isEmpty(oaid) || oaid.replace("0", "").replace("-", "").isEmpty()) {
            return "";
        }
        return oaid;
    }

    public void init(Context context, String channel, String oaid) {
        this.channel = channel;
        this.oaid = oaid;
    }
}
