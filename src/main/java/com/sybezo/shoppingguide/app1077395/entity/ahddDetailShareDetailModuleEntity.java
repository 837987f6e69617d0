/*
 * Carries the share bean for the goods detail's share row; the setter stores the given reference
 * and the getter hands back that same object.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;

/**
 * Goods detail module: the share text and pictures.
 */
public class ahddDetailShareDetailModuleEntity extends ahddCommodityInfoBean {
    private ahddGoodsDetailShareBean shareEntity;

    public ahddGoodsDetailShareBean getShareEntity() {
        return shareEntity;
    }

    public void setShareEntity(ahddGoodsDetailShareBean shareEntity) {
        this.shareEntity = shareEntity;
    }
}
