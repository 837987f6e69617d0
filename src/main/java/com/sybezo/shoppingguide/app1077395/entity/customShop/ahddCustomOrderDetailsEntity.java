/*
 * Wraps CustomGoodsBean, an order goods line copied out of ahddOrderGoodsInfoEntity into the field
 * names the order details use. The outer class has no fields of its own.
 */
package com.sybezo.shoppingguide.app1077395.entity.customShop;

import java.io.Serializable;

/**
 * A custom-shop order's details; its goods lines.
 */
public class ahddCustomOrderDetailsEntity {

    /**
     * Serializable so it can be stored inside the serializable ahddOrderInfoBean's goods list.
     */
    public static class CustomGoodsBean implements Serializable {
        private String goods_id;
        private String goods_picture;
        private String goods_name;
        private String sku_name;
        private String price;
        private int num;

        /**
         * Renames as it copies: goods_img becomes goods_picture, unit_price becomes price and
         * buy_num becomes num, and anchor_id, source and goods_type are dropped. A null argument
         * throws NullPointerException.
         */
        public CustomGoodsBean(ahddOrderGoodsInfoEntity goods) {
            goods_id = goods.getGoods_id();
            goods_picture = goods.getGoods_img();
            goods_name = goods.getGoods_name();
            sku_name = goods.getSku_name();
            price = goods.getUnit_price();
            num = goods.getBuy_num();
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }
}
