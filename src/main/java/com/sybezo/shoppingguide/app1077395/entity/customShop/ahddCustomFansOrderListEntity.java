/*
 * Holds one page of custom-shop orders placed by the user's fans. Each FansOrderInfoBean carries
 * the order status, order number, rebate type, money, time, and the fan's nickname and avatar. It
 * also carries goods_list, whose GoodsListBean lines give picture, name, price and quantity. Data
 * only flows outward through getters.
 */
package com.sybezo.shoppingguide.app1077395.entity.customShop;

import com.commonlib.entity.ahddBaseEntity;

import java.util.List;

/**
 * A page of the custom-shop orders of the user's fans.
 */
public class ahddCustomFansOrderListEntity extends ahddBaseEntity {
    /**
     * Null, not empty, when unset.
     */
    private List<FansOrderInfoBean> list;

    public List<FansOrderInfoBean> getList() {
        return list;
    }

    public static class FansOrderInfoBean {
        /**
         * An int, so an unset status reads as 0; its values are not defined here.
         */
        private int status;
        private String order_no;
        private String rebate_type;
        /**
         * May be null for an order whose goods lines were not set.
         */
        private List<GoodsListBean> goods_list;
        /**
         * price and order_money are separate strings; this class ties neither one to the other.
         */
        private String price;
        private String order_money;
        private String time;
        private String nickname;
        private String avatar;

        public int getStatus() {
            return status;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getRebate_type() {
            return rebate_type;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getPrice() {
            return price;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getTime() {
            return time;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public static class GoodsListBean {
            private String img;
            private String name;
            private String price;
            /**
             * Quantity as an int, while this line's price stays text and must be parsed before
             * use.
             */
            private int num;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
