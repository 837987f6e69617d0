package com.sybezo.shoppingguide.app1077395.entity.customShop;

/**
 * The order being paid outside the app and how it left (jump type).
 */
public class ahddOrderPayStatusParam {
    private final String orderSn;
    private final String jumpType;

    public ahddOrderPayStatusParam(String orderSn, String jumpType) {
        this.orderSn = orderSn;
        this.jumpType = jumpType;
    }
}
