/*
 * Holds one row of a hot-sale ranking list in a single shape, whichever platform it came from.
 * Most fields have both a getter and a setter, so a row can be built field by field. Prices, sales
 * and times are strings that are never parsed. The int flags default to 0, and coupon_id and
 * discount can be written but not read here.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddUpgradeEarnMsgBean;

/**
 * A row of the hot-sale rankings, whatever platform it came from.
 */
public class ahddNewCrazyBuyListEntity {
    /**
     * The item's id as text; ids from different platforms share this one field.
     */
    private String origin_id;
    private String biz_scene_id;
    private String title;
    private String sub_title;
    private String image;
    private String introduce;
    private String fan_price;
    private String subsidy_price;
    private String coupon_price;
    /**
     * origin_price, final_price, coupon_price, subsidy_price and fan_price are independent
     * strings; setting one does not recompute the others, so callers keep them consistent.
     */
    private String origin_price;
    private String final_price;
    private String sales_num;
    /**
     * A primitive, so a row built without setType has type 0.
     */
    private int type;
    /**
     * is_pg, is_lijin, is_collect and is_custom are ints, 0 until set; nothing here limits them to
     * 0 or 1.
     */
    private int is_pg;
    private int is_lijin;
    private String subsidy_amount;
    private int is_collect;
    private String shop_title;
    private String shop_id;
    private String coupon_link;
    /**
     * Coupon start and end are plain strings; this class neither parses them nor checks their
     * order.
     */
    private String coupon_start_time;
    private String coupon_end_time;
    private String search_id;
    private int is_custom;
    /**
     * The setter stores the given object and the getter returns that same object, so a change made
     * through one reference shows in the row.
     */
    private ahddUpgradeEarnMsgBean upgrade_earn_msg;
    private String coupon_id;
    /**
     * two_hours_sales and daily_sales are separate text counts; neither is derived from sales_num.
     */
    private String two_hours_sales;
    private String daily_sales;
    private String hot_push;
    private String discount;

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    /**
     * biz_scene_id has a getter but no setter, so it is null unless assigned from outside the
     * class.
     */
    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_pg() {
        return is_pg;
    }

    public void setIs_pg(int is_pg) {
        this.is_pg = is_pg;
    }

    public int getIs_lijin() {
        return is_lijin;
    }

    public void setIs_lijin(int is_lijin) {
        this.is_lijin = is_lijin;
    }

    public String getSubsidy_amount() {
        return subsidy_amount;
    }

    public void setSubsidy_amount(String subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public ahddUpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public void setUpgrade_earn_msg(ahddUpgradeEarnMsgBean upgrade_earn_msg) {
        this.upgrade_earn_msg = upgrade_earn_msg;
    }

    /**
     * coupon_id can be set but has no getter in this class.
     */
    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getTwo_hours_sales() {
        return two_hours_sales;
    }

    public void setTwo_hours_sales(String two_hours_sales) {
        this.two_hours_sales = two_hours_sales;
    }

    public String getDaily_sales() {
        return daily_sales;
    }

    public void setDaily_sales(String daily_sales) {
        this.daily_sales = daily_sales;
    }

    public String getHot_push() {
        return hot_push;
    }

    public void setHot_push(String hot_push) {
        this.hot_push = hot_push;
    }

    /**
     * discount, like coupon_id, is write-only here.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
