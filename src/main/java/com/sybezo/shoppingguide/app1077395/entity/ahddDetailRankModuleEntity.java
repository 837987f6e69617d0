/*
 * Wraps the category ranking data for the goods detail's rank row; the one ranking entity is set
 * and read unchanged through its accessors, next to the inherited commodity fields.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.sybezo.shoppingguide.app1077395.entity.goodsList.ahddRankGoodsDetailEntity;

/**
 * Goods detail module: the category rank.
 */
public class ahddDetailRankModuleEntity extends ahddCommodityInfoBean {
    private ahddRankGoodsDetailEntity rankGoodsDetailEntity;

    public ahddRankGoodsDetailEntity getRankGoodsDetailEntity() {
        return rankGoodsDetailEntity;
    }

    public void setRankGoodsDetailEntity(ahddRankGoodsDetailEntity rankGoodsDetailEntity) {
        this.rankGoodsDetailEntity = rankGoodsDetailEntity;
    }
}
