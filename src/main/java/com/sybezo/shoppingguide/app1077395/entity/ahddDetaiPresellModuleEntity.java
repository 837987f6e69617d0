/*
 * Holds the presale information for its goods detail row through one plain getter and setter pair,
 * on top of the inherited commodity fields.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddPresellInfoEntity;

/**
 * Goods detail module: the presale.
 */
public class ahddDetaiPresellModuleEntity extends ahddCommodityInfoBean {
    private ahddPresellInfoEntity m_presellInfo;

    public ahddPresellInfoEntity getM_presellInfo() {
        return m_presellInfo;
    }

    public void setM_presellInfo(ahddPresellInfoEntity m_presellInfo) {
        this.m_presellInfo = m_presellInfo;
    }
}
