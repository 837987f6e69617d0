/*
 * Reports two pay-method switches, wxpay and zfbpay, as ints; an unset switch reads as 0.
 */
package com.sybezo.shoppingguide.app1077395.entity.customShop;

import com.commonlib.entity.ahddBaseEntity;

/**
 * Which pay methods the backend enables (1 = on).
 */
public class ahddCustomShopPayCheckEntity extends ahddBaseEntity {
    private int wxpay;
    private int zfbpay;

    public int getWxpay() {
        return wxpay;
    }

    public int getZfbpay() {
        return zfbpay;
    }
}
