package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;

/**
 * Goods detail module: the head of the detail pictures (fold / unfold).
 */
public class ahddDetailImgHeadModuleEntity extends ahddCommodityInfoBean {
    private boolean m_isShowImg;

    public boolean isM_isShowImg() {
        return m_isShowImg;
    }

    public void setM_isShowImg(boolean m_isShowImg) {
        this.m_isShowImg = m_isShowImg;
    }
}
