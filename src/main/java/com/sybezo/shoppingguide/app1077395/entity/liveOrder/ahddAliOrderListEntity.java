/*
 * Holds one page of order rows; each row keeps its order number, status and goods-type codes,
 * time, commission and goods lines, reusing the custom-shop goods entity. Unlike
 * ahddAliOrderInfoEntity the row is not Serializable and has no pay fields.
 */
package com.sybezo.shoppingguide.app1077395.entity.liveOrder;

import com.commonlib.entity.ahddBaseEntity;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderGoodsInfoEntity;

import java.util.List;

/**
 * A page of the orders the user promoted, with the user's commission.
 */
public class ahddAliOrderListEntity extends ahddBaseEntity {
    private List<AliOrderInfoBean> list;

    public List<AliOrderInfoBean> getList() {
        return list;
    }

    public static class AliOrderInfoBean {
        private String order_sn;
        private int order_status;
        private int goods_type;
        private String createtime;
        /**
         * A string, so the caller formats or parses it.
         */
        private String commission;
        private List<ahddOrderGoodsInfoEntity> goods_list;

        public String getOrder_sn() {
            return order_sn;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCommission() {
            return commission;
        }

        public List<ahddOrderGoodsInfoEntity> getGoods_list() {
            return goods_list;
        }
    }
}
