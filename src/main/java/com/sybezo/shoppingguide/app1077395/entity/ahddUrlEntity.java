package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;

/**
 * A web address the backend computes (a purchase link, a pay page).
 */
public class ahddUrlEntity extends ahddBaseEntity {
    private String url;
    private String coupon_url;

    public String getUrl() {
        return url;
    }

    public String getCoupon_url() {
        return coupon_url;
    }
}
