package com.commonlib.manager;

import com.commonlib.entity.ahddGoodsInfoCfgEntity;
import com.commonlib.entity.ahddMinePageConfigEntityNew;

import com.commonlib.entity.ahddAppConfigEntity;
import com.commonlib.entity.ahddDetailConfigEntity;
import com.commonlib.entity.ahddShareConfigEntity;
import com.commonlib.entity.ahddCommonCfgEntity;
import com.commonlib.entity.ahddSlideEyeEntity;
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

    public ahddShareConfigEntity getShareConfig() {
        ahddShareConfigEntity entity = getAppConfig().getShare_config();
        return entity == null ? new ahddShareConfigEntity() : entity;
    }

    public ahddDetailConfigEntity getDetailConfig() {
        ahddDetailConfigEntity entity = getAppConfig().getDetail_config();
        return entity == null ? new ahddDetailConfigEntity() : entity;
    }

    /** Keeps the config the backend gave. */
    public void setAppConfig(ahddAppConfigEntity entity) {
        ahddSPManager.getInstance().putString(KEY_APP_CONFIG, ahddJsonUtils.toJson(entity));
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

    /**
     * The common switches the home config gave last; null until one is saved.
     */
    public ahddCommonCfgEntity getCommonCfg() {
        return ahddJsonUtils.fromJson(ahddSPManager.getInstance().getString("KEY_COMMON_CFG", ""), ahddCommonCfgEntity.class);
    }

    public void saveCommonCfg(ahddCommonCfgEntity commonCfg) {
        ahddSPManager.getInstance().putString("KEY_COMMON_CFG", ahddJsonUtils.toJson(commonCfg));
    }

    /**
     * The shortcut groups saved for the app (by its package name); no groups until some are saved.
     */
    public ahddSlideEyeEntity getSlideEyeEntity(String packageName) {
        ahddSlideEyeEntity entity = ahddJsonUtils.fromJson(ahddSPManager.getInstance().getString("KEY_SLIDE_EYE_" + packageName, ""), ahddSlideEyeEntity.class);
        return entity == null || entity.getList() == null ? new ahddSlideEyeEntity() : entity;
    }

    public void saveSlideEyeEntity(String packageName, ahddSlideEyeEntity entity) {
        ahddSPManager.getInstance().putString("KEY_SLIDE_EYE_" + packageName, ahddJsonUtils.toJson(entity));
    }
}
