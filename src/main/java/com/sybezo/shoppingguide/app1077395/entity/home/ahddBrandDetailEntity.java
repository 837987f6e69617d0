/*
 * Wraps a brand's goods in two layers: list is a single ListBean, and its items field holds the
 * ItemsBean goods. Each item carries ids, titles, a picture, prices, coupon amount, link and
 * times, sales, shop, two int flags and an ahddUpgradeEarnMsgBean. ahddBandGoodsEntity reuses
 * ItemsBean for the goods shown under each brand.
 */
package com.sybezo.shoppingguide.app1077395.entity.home;

import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.entity.ahddUpgradeEarnMsgBean;

import java.util.List;

/**
 * A brand's goods, for the brand detail page.
 */
public class ahddBrandDetailEntity extends ahddBaseEntity {
    /**
     * A single object despite its name. Reaching the goods needs getList().getItems(), and either
     * step can return null.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /** A goods item of the brand (coupon times in unix seconds). */
        public static class ItemsBean {
            private String shoptype;
            /**
             * is_pg and is_lijin are int flags that read as 0 when unset; the other fields are
             * text or an object and read as null.
             */
            private int is_pg;
            private int is_lijin;
            private String subsidy_amount;
            /**
             * itemid, shopid and activity_id are strings, so compare them with equals.
             */
            private String itemid;
            private String biz_scene_id;
            private String itemtitle;
            private String itemshorttitle;
            private String itempic;
            private String fan_price;
            private String subsidy_price;
            private String itemdesc;
            /**
             * couponmoney, itemprice and itemendprice are separate strings; parse them before
             * arithmetic, as this class computes none of them from the others.
             */
            private String couponmoney;
            private String itemprice;
            private String itemendprice;
            private String itemsale;
            private String shopname;
            private String shopid;
            private String couponurl;
            /**
             * Seconds as text. Java time APIs that count milliseconds need the value times 1000,
             * so "60" becomes 60000.
             */
            private String couponstarttime;
            private String couponendtime;
            private String activity_id;
            /**
             * May be null when no upgrade message is set.
             */
            private ahddUpgradeEarnMsgBean upgrade_earn_msg;

            public String getShoptype() {
                return shoptype;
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

            public String getItemid() {
                return itemid;
            }

            public String getBiz_scene_id() {
                return biz_scene_id;
            }

            public String getItemtitle() {
                return itemtitle;
            }

            public String getItemshorttitle() {
                return itemshorttitle;
            }

            public String getItempic() {
                return itempic;
            }

            public String getFan_price() {
                return fan_price;
            }

            public String getSubsidy_price() {
                return subsidy_price;
            }

            public String getItemdesc() {
                return itemdesc;
            }

            public String getCouponmoney() {
                return couponmoney;
            }

            public String getItemprice() {
                return itemprice;
            }

            public String getItemendprice() {
                return itemendprice;
            }

            public String getItemsale() {
                return itemsale;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShopid() {
                return shopid;
            }

            public String getCouponurl() {
                return couponurl;
            }

            public String getCouponstarttime() {
                return couponstarttime;
            }

            public String getCouponendtime() {
                return couponendtime;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public ahddUpgradeEarnMsgBean getUpgrade_earn_msg() {
                return upgrade_earn_msg;
            }
        }
    }
}
