/*
 * Carries only the shop link and shop title of a goods item, both as text that may be null.
 */
package com.sybezo.shoppingguide.app1077395.entity.commodity;

import com.commonlib.entity.ahddBaseEntity;

/**
 * The shop of a goods item.
 */
public class ahddTaobaoCommodityImagesEntity extends ahddBaseEntity {
    private String shop_url;
    private String shop_title;

    public String getShop_url() {
        return shop_url;
    }

    public String getShop_title() {
        return shop_title;
    }
}
