/*
 * Holds what the head-info row of a goods detail page shows: title, prices, sales count, time
 * window and introduction text, plus presale, ad-reward and subsidy values. Every price and count
 * is a string, shown exactly as set, with no parsing or arithmetic. Some fields have setters while
 * others only have getters here; the latter keep their defaults (null, false or 0) unless assigned
 * from outside the class.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;

/**
 * Goods detail module: title, prices, rebate, coupon and recommendation.
 */
public class ahddDetailHeadInfoModuleEntity extends ahddCommodityInfoBean {
    private String m_tittle;
    private String m_originalPrice;
    private String m_realPrice;
    private String m_brokerage;
    private String m_salesNum;
    private String m_scoreTag;
    private String m_blackPrice;
    private String m_flag_presell_price_text;
    private String m_ad_reward_show;
    private String m_ad_reward_price;
    /**
     * A primitive, so false until assigned.
     */
    private boolean m_isBillionSubsidy;
    private String m_price;
    /**
     * Start and end are plain text; this class neither parses them nor checks that one comes
     * before the other.
     */
    private String m_startTime;
    private String m_endTime;
    private String m_flag_presell_coupon_text;
    /**
     * A primitive int, so 0 when never assigned; nothing here limits its range.
     */
    private int predict_status;
    private String nomal_fan_price;
    private String m_introduceDes;
    private String m_flag_introduce;
    private String m_moneyStr;
    private String m_msgStr;
    private String m_nativeUrl;

    public String getM_tittle() {
        return m_tittle;
    }

    public void setM_tittle(String m_tittle) {
        this.m_tittle = m_tittle;
    }

    public String getM_originalPrice() {
        return m_originalPrice;
    }

    public void setM_originalPrice(String m_originalPrice) {
        this.m_originalPrice = m_originalPrice;
    }

    public String getM_realPrice() {
        return m_realPrice;
    }

    public void setM_realPrice(String m_realPrice) {
        this.m_realPrice = m_realPrice;
    }

    public String getM_brokerage() {
        return m_brokerage;
    }

    public void setM_brokerage(String m_brokerage) {
        this.m_brokerage = m_brokerage;
    }

    public String getM_salesNum() {
        return m_salesNum;
    }

    public void setM_salesNum(String m_salesNum) {
        this.m_salesNum = m_salesNum;
    }

    /**
     * m_scoreTag and the next five fields are only read in this class, so they stay null or false
     * unless filled from outside it.
     */
    public String getM_scoreTag() {
        return m_scoreTag;
    }

    public String getM_blackPrice() {
        return m_blackPrice;
    }

    public String getM_flag_presell_price_text() {
        return m_flag_presell_price_text;
    }

    public String getM_ad_reward_show() {
        return m_ad_reward_show;
    }

    public String getM_ad_reward_price() {
        return m_ad_reward_price;
    }

    public boolean isM_isBillionSubsidy() {
        return m_isBillionSubsidy;
    }

    /**
     * m_price is separate from m_realPrice and m_originalPrice; setting one leaves the others
     * unchanged.
     */
    public String getM_price() {
        return m_price;
    }

    public void setM_price(String m_price) {
        this.m_price = m_price;
    }

    public String getM_startTime() {
        return m_startTime;
    }

    public void setM_startTime(String m_startTime) {
        this.m_startTime = m_startTime;
    }

    public String getM_endTime() {
        return m_endTime;
    }

    public void setM_endTime(String m_endTime) {
        this.m_endTime = m_endTime;
    }

    /**
     * m_flag_presell_coupon_text, predict_status and nomal_fan_price have only getters, so they
     * read null, 0 and null unless set from outside the class.
     */
    public String getM_flag_presell_coupon_text() {
        return m_flag_presell_coupon_text;
    }

    public int getPredict_status() {
        return predict_status;
    }

    public String getNomal_fan_price() {
        return nomal_fan_price;
    }

    public String getM_introduceDes() {
        return m_introduceDes;
    }

    public void setM_introduceDes(String m_introduceDes) {
        this.m_introduceDes = m_introduceDes;
    }

    /**
     * m_flag_introduce, m_moneyStr, m_msgStr and m_nativeUrl likewise have no setter and read null
     * unless assigned outside the class.
     */
    public String getM_flag_introduce() {
        return m_flag_introduce;
    }

    public String getM_moneyStr() {
        return m_moneyStr;
    }

    public String getM_msgStr() {
        return m_msgStr;
    }

    public String getM_nativeUrl() {
        return m_nativeUrl;
    }
}
