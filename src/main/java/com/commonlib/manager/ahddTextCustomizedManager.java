package com.commonlib.manager;

import android.text.TextUtils;

/**
 * The app's own words for brokerage and commission, when the app config gives them.
 */
public class ahddTextCustomizedManager {
    public static boolean isCustomized() {
        return !TextUtils.isEmpty(getBrokerageText()) || !TextUtils.isEmpty(getCommissionText());
    }

    public static String getBrokerageText() {
        return ahddAppConfigManager.getInstance().getAppConfig().getBrokerage_text();
    }

    public static String getCommissionText() {
        return ahddAppConfigManager.getInstance().getAppConfig().getCommission_text();
    }
}
