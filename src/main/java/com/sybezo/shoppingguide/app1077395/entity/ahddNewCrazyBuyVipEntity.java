package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddCrazyBuyEntity;

import java.util.List;

/**
 * A page of a Vipshop ranking: the rows and the id that the next page carries.
 */
public class ahddNewCrazyBuyVipEntity extends ahddBaseEntity {
    private String request_id;
    private List<ListBean> list;

    public String getRequest_id() {
        return request_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A Vipshop row (a ranked goods row and its coupon): coupon_price is the price after the coupon, quan_price the coupon amount.
     */
    public static class ListBean extends ahddCrazyBuyEntity.ListBean {
        private String quan_price;
        private String shop_id;
        private String quan_link;
        private String quan_id;
        private String discount;

        public String getQuan_price() {
            return quan_price;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public String getDiscount() {
            return discount;
        }
    }
}
