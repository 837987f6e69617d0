/*
 * Holds flash-sale cards as ListBean rows. Each price is kept as separate text, with no relation
 * enforced between the prices. A missing list stays null.
 */
package com.sybezo.shoppingguide.app1077395.entity.home;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * The flash-sale cards above the Taobao ranking: goods id, picture, title and prices.
 */
public class ahddAdListEntity extends ahddBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String origin_id;
        private String image;
        private String title;
        /**
         * coupon_price, final_price and fan_price are strings; parse them before comparing, since
         * as text "10.0" sorts before "9.5".
         */
        private String coupon_price;
        private String final_price;
        private String fan_price;

        public String getOrigin_id() {
            return origin_id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getFan_price() {
            return fan_price;
        }
    }
}
