package com.commonlib.manager;

import com.commonlib.entity.ahddGoodsInfoCfgEntity;
import com.commonlib.entity.ahddMinePageConfigEntityNew;

import com.commonlib.entity.ahddAppConfigEntity;
import com.commonlib.util.ahddJsonUtils;

/**
 * The app config that the backend gives, kept in the settings; an empty config until one is
 * saved.
 */
public class ahddAppConfigManager {
    private static final String KEY_APP_CONFIG = "KEY_APP_CONFIG";
    private static final ahddAppConfigManager INSTANCE = new ahddAppConfigManager();

    public static ahddAppConfigManager getInstance() {
        return INSTANCE;
    }

    public ahddAppConfigEntity getAppConfig() {
        ahddAppConfigEntity entity = ahddJsonUtils.fromJson(ahddSPManager.getInstance().getString(KEY_APP_CONFIG, ""), ahddAppConfigEntity.class);
        return entity == null ? new ahddAppConfigEntity() : entity;
    }

    /** The review ("hidden") mode hides rebates, coupons and shop links. */
    public boolean isHiddenMode() {
        return "1".equals(getAppConfig().getHidden_mode());
    }

    public ahddMinePageConfigEntityNew getMinePageCfg() {
        ahddMinePageConfigEntityNew cfg = getAppConfig().getMine_cfg();
        return cfg == null ? new ahddMinePageConfigEntityNew() : cfg;
    }

    public ahddGoodsInfoCfgEntity getGoodsInfoCfg() {
        ahddGoodsInfoCfgEntity cfg = getAppConfig().getGoodsinfo_cfg();
        return cfg == null ? new ahddGoodsInfoCfgEntity() : cfg;
    }
}
