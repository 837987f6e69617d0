/*
 * Every getter re-reads and parses the stored app config, so each returned value follows the
 * config that was saved last.
 */
package com.commonlib.manager;

import com.commonlib.entity.ahddAppConfigEntity;

/**
 * The texts that the app config may customise (text_customized); none while the config has no
 * such block.
 */
public class ahddTextCustomizedManager {

    public static boolean isCustomized() {
        ahddAppConfigEntity.TextCustomized texts = ahddAppConfigManager.getInstance().getAppConfig().getText_customized();
        // True only when the block is present and its enable flag is set.
        return texts != null && texts.isEnable();
    }

    public static String getBalanceDesText() {
        ahddAppConfigEntity.TextCustomized texts = ahddAppConfigManager.getInstance().getAppConfig().getText_customized();
        return texts == null ? "" : texts.getBalance_des();
    }

    public static String getBrokerageText() {
        // Read straight from the config, with no fallback of its own.
        return ahddAppConfigManager.getInstance().getAppConfig().getBrokerage_text();
    }

    public static String getCommissionText() {
        return ahddAppConfigManager.getInstance().getAppConfig().getCommission_text();
    }
}
