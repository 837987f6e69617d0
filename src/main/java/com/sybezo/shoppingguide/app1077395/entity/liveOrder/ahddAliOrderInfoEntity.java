/*
 * Describes one order: ids, status codes, money and time, the goods lines, and the fields for
 * paying it, a jump type with JumpParamBean for leaving the app and pay_str and pay_obj for paying
 * in it. The order and its jump bean are Serializable so the whole order can pass between screens
 * as one value. By Java's rules, writing it succeeds only if the goods entries and pay_obj also
 * hold Serializable values at run time.
 */
package com.sybezo.shoppingguide.app1077395.entity.liveOrder;

import com.commonlib.entity.ahddBaseEntity;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderGoodsInfoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A live-shop order as the buyer sees it; the pay answer of an order fills the jump and pay
 * fields.
 */
public class ahddAliOrderInfoEntity extends ahddBaseEntity implements Serializable {
    private String id;
    private String order_sn;
    /**
     * Status codes are plain ints; refund_status's values are listed on its getter, the others are
     * not interpreted here.
     */
    private int order_status;
    private int goods_type;
    private int after_sale;
    private String createtime;
    private String pay_money;
    private List<ahddOrderGoodsInfoEntity> goods_list;
    private String jump_type;
    private JumpParamBean jump_param;
    private String pay_str;
    /**
     * Typed as Object, so callers cast or convert it before use, and it must hold a Serializable
     * value for the order to serialise.
     */
    private Object pay_obj;
    private int refund_status;
    private String refund_reject_reason;

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public int getAfter_sale() {
        return after_sale;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPay_money() {
        return pay_money;
    }

    public List<ahddOrderGoodsInfoEntity> getGoods_list() {
        return goods_list;
    }

    public String getJump_type() {
        return jump_type;
    }

    public JumpParamBean getJump_param() {
        return jump_param;
    }

    public String getPayStr() {
        return pay_str;
    }

    public Object getPayObj() {
        return pay_obj;
    }

    /** 0 none, 1 requested (under review), 2 refunded, -1 rejected. */
    public int getRefund_status() {
        return refund_status;
    }

    public String getRefund_reject_reason() {
        return refund_reject_reason;
    }

    /**
     * Where a payment leaves the app: a WeChat mini program or a web page.
     */
    public static class JumpParamBean implements Serializable {
        private String xcx_origin_id;
        private String xcx_path;
        private int miniProgramType;
        private String order_sn;
        private String url;

        public String getXcx_origin_id() {
            return xcx_origin_id;
        }

        public String getXcx_path() {
            return xcx_path;
        }

        public int getMiniProgramType() {
            return miniProgramType;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getUrl() {
            return url;
        }
    }
}
