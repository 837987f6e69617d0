/*
 * Holds one page of a ranking as ListBean rows plus request_id. Each row carries ids, texts,
 * prices, sales counts, coupon data, int flags and an ahddUpgradeEarnMsgBean. Every field is read
 * through a getter, and the class holds no logic of its own.
 */
package com.sybezo.shoppingguide.app1077395.entity.home;

import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.entity.ahddUpgradeEarnMsgBean;

import java.util.List;

/**
 * A page of a ranking (Taobao, JD, PDD, Douyin): the rows and the id that the next page carries.
 */
public class ahddCrazyBuyEntity extends ahddBaseEntity {
    /**
     * Text; null when a page does not include it.
     */
    private String request_id;
    /**
     * Null, not empty, when unset.
     */
    private List<ListBean> list;

    public String getRequest_id() {
        return request_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A ranked goods row; seller_id is the shop id, the three sales counts are those of the real-time, all-day and hot-push ranks.
     */
    public static class ListBean {
        /**
         * origin_id, search_id, coupon_id and seller_id are strings, so compare them with equals.
         */
        private String origin_id;
        private String title;
        private String image;
        private String introduce;
        /**
         * The fan, subsidy, origin, coupon and final prices are separate strings, with no link
         * between them enforced. Parse them before comparing, because as text "100" sorts before
         * "20".
         */
        private String fan_price;
        private String subsidy_price;
        private String origin_price;
        private String coupon_price;
        /**
         * Text, and set apart from the three rank-specific counts below.
         */
        private String sales_num;
        /**
         * An int with no values defined here; it reads as 0 when unset.
         */
        private int type;
        /**
         * is_pg, is_lijin, is_collect and is_custom are ints, each reading as 0 when unset.
         */
        private int is_pg;
        private int is_lijin;
        private String subsidy_amount;
        private int is_collect;
        private String shop_title;
        /**
         * Coupon times are text in whatever form they arrive; this class sets no format.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        private String search_id;
        private int is_custom;
        /**
         * May be null, so check it before reading the message.
         */
        private ahddUpgradeEarnMsgBean upgrade_earn_msg;
        private String sub_title;
        private String final_price;
        private String seller_id;
        /**
         * The coupon link as text; nothing here checks it against coupon_id.
         */
        private String coupon_link;
        private String coupon_id;
        /**
         * two_hours_sales, daily_sales and hot_push are independent strings; none is computed from
         * another or from sales_num.
         */
        private String two_hours_sales;
        private String daily_sales;
        private String hot_push;

        public String getOrigin_id() {
            return origin_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public int getType() {
            return type;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getSearch_id() {
            return search_id;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public ahddUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getTwo_hours_sales() {
            return two_hours_sales;
        }

        public String getDaily_sales() {
            return daily_sales;
        }

        public String getHot_push() {
            return hot_push;
        }
    }
}
