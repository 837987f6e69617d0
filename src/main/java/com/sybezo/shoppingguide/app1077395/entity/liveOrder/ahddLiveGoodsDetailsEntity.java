/*
 * Holds one goods' detail as flat fields read through getters: name, main image, current and
 * original price as strings, sales and stock as ints, a plat code, the introduction text and a
 * list of detail picture links.
 */
package com.sybezo.shoppingguide.app1077395.entity.liveOrder;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A live-shop goods: prices, stock, sales, description and pictures.
 */
public class ahddLiveGoodsDetailsEntity extends ahddBaseEntity {
    private String goods_id;
    private String anchor_id;
    private String goods_name;
    private String goods_img;
    private String price;
    private String original_price;
    /**
     * sales and stock are left at 0 when never set.
     */
    private int sales;
    private int stock;
    private int plat;
    private String introduce;
    private List<String> detail_pics;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getSales() {
        return sales;
    }

    public int getStock() {
        return stock;
    }

    public int getPlat() {
        return plat;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<String> getDetail_pics() {
        return detail_pics;
    }
}
