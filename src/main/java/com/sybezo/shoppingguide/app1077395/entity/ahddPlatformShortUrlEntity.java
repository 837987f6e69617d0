package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;

/**
 * The share poster made for a promotion link.
 */
public class ahddPlatformShortUrlEntity extends ahddBaseEntity {
    private String share_img;

    public String getShare_img() {
        return share_img;
    }
}
