/*
 * A plain holder for one goods item, filled field by field through setters and read back by lists
 * and the detail page. It does not extend ahddBaseEntity, so it carries no response code. Prices,
 * coupon values, sales counts and times are kept as the strings they were given, with no parsing
 * or checks. Flags and view fields are ints that start at 0. Many fields have only a setter, so
 * those values are held but cannot be read back through this class.
 */
package com.commonlib.entity;

/**
 * A goods item as lists and the goods detail page show it.
 */
public class ahddCommodityInfoBean {
    private String commodityId;
    private String name;
    private String subTitle;
    private String picUrl;
    private String introduce;
    /**
     * Both prices are strings, so comparing or adding them needs parsing by the caller; a null or
     * empty value is kept as it is.
     */
    private String originalPrice;
    private String realPrice;
    /**
     * The coupon fields are stored as given, and nothing here checks that the end time follows the
     * start time.
     */
    private String coupon;
    private String couponUrl;
    private String couponStartTime;
    private String couponEndTime;
    private String brokerage;
    private String salesNum;
    private String storeName;
    private String storeId;
    /**
     * webType stays 0 until its setter is called, and this class has no getter for it.
     */
    private int webType;
    private String activityId;
    private String biz_scene_id;
    private String search_id;
    private String native_url;
    /**
     * Both subsidy fields are null until set and are read back through their getters.
     */
    private String subsidy_amount;
    private String subsidy_price;
    /**
     * These three upgrade fields have setters only.
     */
    private String upgrade_go;
    private String upgrade_money;
    private String upgrade_msg;
    /**
     * is_pg, is_lijin and is_custom are int flags that stay 0 unless set; of the three, only
     * is_lijin has a getter.
     */
    private int is_pg;
    private int is_lijin;
    private int is_custom;
    /**
     * collect starts false and has no getter here.
     */
    private boolean collect;
    /**
     * view_type and view_state each have a getter and a setter, so they can change after the item
     * is built; both start at 0.
     */
    private int view_type;
    private int view_state;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setNative_url(String native_url) {
        this.native_url = native_url;
    }

    public void setSubsidy_amount(String subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public void setUpgrade_go(String upgrade_go) {
        this.upgrade_go = upgrade_go;
    }

    public void setUpgrade_money(String upgrade_money) {
        this.upgrade_money = upgrade_money;
    }

    public void setUpgrade_msg(String upgrade_msg) {
        this.upgrade_msg = upgrade_msg;
    }

    public void setIs_pg(int is_pg) {
        this.is_pg = is_pg;
    }

    public void setIs_lijin(int is_lijin) {
        this.is_lijin = is_lijin;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public int getView_type() {
        return view_type;
    }

    public int getView_state() {
        return view_state;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public String getSubsidy_amount() {
        return subsidy_amount;
    }

    public int getIs_lijin() {
        return is_lijin;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRealPrice() {
        return realPrice;
    }
}
