/*
 * Intent extra keys used by the order screens. The sending screen and the receiving screen must
 * use the same constant.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

/**
 * Project ahddOrder下 传递常量
 */

public class ahddOrderConstant {
    /**
     * Carries a Serializable order object. The two choose-service screens cast it to different
     * types.
     */
    public static final String ORDER_INFO_KEY = "order_info";
    public static final String GOODS_INFO_KEY = "order_goods_info";
    /**
     * Read by the logistics screen together with DELIVERY_ID_KEY.
     */
    public static final String ORDER_ID_KEY = "order_id";
    public static final String DELIVERY_ID_KEY = "order_delivery_id";
    public static final String ORDER_STATUS_KEY = "order_status";
    public static final String ORDER_ONLY_REFUND_KEY = "order_only_refund";

}
