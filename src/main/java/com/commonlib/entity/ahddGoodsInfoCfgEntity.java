/*
 * A read-only holder for the goods detail page's settings, reached through ahddAppConfigEntity's
 * getGoodsinfo_cfg. Strings are null and ints are 0 when missing.
 */
package com.commonlib.entity;

/**
 * The goods detail page's part of the app config.
 */
public class ahddGoodsInfoCfgEntity {
    private String goodsinfo_coupon_name;
    private int upgrade_earn;
    /**
     * The banner switch is a string, unlike the int upgrade_earn and goodsinfo_ad_platform, so
     * tests on it compare text.
     */
    private String goodsinfo_banner_switch;
    private String goodsinfo_banner_image;
    private int goodsinfo_ad_platform;
    private String goodsinfo_extends;

    public String getGoodsinfo_coupon_name() {
        return goodsinfo_coupon_name;
    }

    public int getUpgrade_earn() {
        return upgrade_earn;
    }

    public String getGoodsinfo_banner_switch() {
        return goodsinfo_banner_switch;
    }

    public String getGoodsinfo_banner_image() {
        return goodsinfo_banner_image;
    }

    public int getGoodsinfo_ad_platform() {
        return goodsinfo_ad_platform;
    }

    public String getGoodsinfo_extends() {
        return goodsinfo_extends;
    }
}
