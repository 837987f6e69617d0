/*
 * Holds the price history for the goods detail chart row as a single field with a getter and a
 * setter, beside the inherited commodity fields.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.entity.ahddGoodsHistoryEntity;

/**
 * Goods detail module: the price history chart.
 */
public class ahddDetailChartModuleEntity extends ahddCommodityInfoBean {
    private ahddGoodsHistoryEntity m_entity;

    public ahddGoodsHistoryEntity getM_entity() {
        return m_entity;
    }

    public void setM_entity(ahddGoodsHistoryEntity m_entity) {
        this.m_entity = m_entity;
    }
}
