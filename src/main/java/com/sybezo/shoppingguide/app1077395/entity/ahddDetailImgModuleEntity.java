/*
 * Holds one detail picture's URL string for a single image row of the goods detail list, beside
 * the inherited commodity fields.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;

/**
 * Goods detail module: one detail picture.
 */
public class ahddDetailImgModuleEntity extends ahddCommodityInfoBean {
    private String m_img;

    public String getM_img() {
        return m_img;
    }

    public void setM_img(String m_img) {
        this.m_img = m_img;
    }
}
