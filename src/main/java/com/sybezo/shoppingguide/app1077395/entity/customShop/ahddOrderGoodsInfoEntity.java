/*
 * One goods line of an order, Serializable so it can be passed on.
 * ahddCustomOrderDetailsEntity.CustomGoodsBean copies six of its fields under new names.
 */
package com.sybezo.shoppingguide.app1077395.entity.customShop;

import java.io.Serializable;

/**
 * One goods line of an order.
 */
public class ahddOrderGoodsInfoEntity implements Serializable {
    private String goods_id;
    private String anchor_id;
    /**
     * source and goods_type are ints with no values defined here; both read as 0 when unset.
     */
    private int source;
    private int goods_type;
    private String goods_img;
    private String goods_name;
    private String sku_name;
    /**
     * Text, so parse it before multiplying by buy_num.
     */
    private String unit_price;
    private int buy_num;

    public String getGoods_id() {
        return goods_id;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public int getSource() {
        return source;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public int getBuy_num() {
        return buy_num;
    }
}
