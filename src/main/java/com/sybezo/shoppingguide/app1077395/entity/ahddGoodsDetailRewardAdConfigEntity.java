package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;

/**
 * The goods detail reward ad config: status "1" shows it.
 */
public class ahddGoodsDetailRewardAdConfigEntity extends ahddBaseEntity {
    private String status;
    private String img;

    public String getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }
}
