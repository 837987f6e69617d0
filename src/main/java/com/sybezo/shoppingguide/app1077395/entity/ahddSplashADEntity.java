package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.common.ahddRouteInfoBean;

/**
 * A splash ad: its picture (and one for long screens), how many seconds it shows, and where a tap
 * on it leads.
 */
public class ahddSplashADEntity {
    private String image;
    private String image_long;
    private int native_interval;
    private ahddRouteInfoBean native_extends;

    public String getImage() {
        return image;
    }

    public String getImage_long() {
        return image_long;
    }

    public int getNative_interval() {
        return native_interval;
    }

    public ahddRouteInfoBean getNative_extends() {
        return native_extends;
    }
}
