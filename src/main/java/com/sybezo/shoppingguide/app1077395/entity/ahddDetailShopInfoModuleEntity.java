/*
 * Holds the shop block of a goods detail page: name, id, photo URL, an int icon value, three
 * scores and four text labels. Scores and labels are strings kept as set, with no formatting or
 * range checks. The last four fields only have getters.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;

/**
 * Goods detail module: the shop.
 */
public class ahddDetailShopInfoModuleEntity extends ahddCommodityInfoBean {
    /**
     * Scores are text, so a value such as "4.8" is shown as is and never compared or rounded here.
     */
    private String m_dsrScore;
    private String m_serviceScore;
    private String m_shipScore;
    private String m_storePhoto;
    /**
     * The only numeric field of the shop block; 0 until set.
     */
    private int m_shopIcon_default;
    private String m_shopName;
    /**
     * The shop id is text, so ids with leading zeros or letters survive unchanged.
     */
    private String m_shopId;
    private String m_desc_txt;
    private String m_serv_txt;
    private String m_lgst_txt;
    private String m_sales_num;

    public String getM_dsrScore() {
        return m_dsrScore;
    }

    public void setM_dsrScore(String m_dsrScore) {
        this.m_dsrScore = m_dsrScore;
    }

    public String getM_serviceScore() {
        return m_serviceScore;
    }

    public void setM_serviceScore(String m_serviceScore) {
        this.m_serviceScore = m_serviceScore;
    }

    public String getM_shipScore() {
        return m_shipScore;
    }

    public void setM_shipScore(String m_shipScore) {
        this.m_shipScore = m_shipScore;
    }

    public String getM_storePhoto() {
        return m_storePhoto;
    }

    public void setM_storePhoto(String m_storePhoto) {
        this.m_storePhoto = m_storePhoto;
    }

    public int getM_shopIcon_default() {
        return m_shopIcon_default;
    }

    public void setM_shopIcon_default(int m_shopIcon_default) {
        this.m_shopIcon_default = m_shopIcon_default;
    }

    public String getM_shopName() {
        return m_shopName;
    }

    public void setM_shopName(String m_shopName) {
        this.m_shopName = m_shopName;
    }

    public String getM_shopId() {
        return m_shopId;
    }

    public void setM_shopId(String m_shopId) {
        this.m_shopId = m_shopId;
    }

    /**
     * m_desc_txt, m_serv_txt, m_lgst_txt and m_sales_num are never assigned within this class, so
     * they read null unless set from outside it.
     */
    public String getM_desc_txt() {
        return m_desc_txt;
    }

    public String getM_serv_txt() {
        return m_serv_txt;
    }

    public String getM_lgst_txt() {
        return m_lgst_txt;
    }

    public String getM_sales_num() {
        return m_sales_num;
    }
}
