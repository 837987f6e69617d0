/*
 * Holds one page of short-video goods items returned by the backend. The page is a list of nested
 * item beans that callers read only through getters; no field here has a setter. Every item value,
 * including prices, amounts and sales, is text, so callers parse numbers themselves.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * One page of short-video goods.
 */
public class ahddDouQuanBean extends ahddBaseEntity {
    /**
     * No setter, so callers only read it; it is null unless assigned from outside the class, and
     * an empty page can come as null or as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One short-video goods item: ids, titles, prices, picture and video URLs, all strings with
     * getters only.
     */
    public static class ListBean {
        private String itemid;
        private String itemtitle;
        private String itemshorttitle;
        private String itemdesc;
        /**
         * itemprice and itemendprice are separate strings; this class does not derive one from the
         * other or from couponmoney.
         */
        private String itemprice;
        private String itemendprice;
        private String couponmoney;
        private String tkmoney;
        /**
         * Sales stay text, so a value like "1.2万" passes through untouched; parsing it as a number
         * would fail.
         */
        private String itemsale;
        private String fan_price;
        private String itempic;
        /**
         * itempic and itempic_url are separate fields; neither falls back to the other when empty.
         */
        private String itempic_url;
        private String first_frame;
        /**
         * Video URL and its first-frame picture are stored independently, so an item may carry
         * either without the other.
         */
        private String dy_video_url;
        private String biz_scene_id;
        private String activityid;
        /**
         * goods_sign is kept as an opaque string and returned exactly as received.
         */
        private String goods_sign;

        public String getItemid() {
            return itemid;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public String getItemdesc() {
            return itemdesc;
        }

        public String getItemprice() {
            return itemprice;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getTkmoney() {
            return tkmoney;
        }

        public String getItemsale() {
            return itemsale;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getItempic() {
            return itempic;
        }

        public String getItempic_url() {
            return itempic_url;
        }

        public String getFirst_frame() {
            return first_frame;
        }

        public String getDy_video_url() {
            return dy_video_url;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getActivityid() {
            return activityid;
        }

        public String getGoods_sign() {
            return goods_sign;
        }
    }
}
