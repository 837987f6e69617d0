/*
 * Static helpers for order goods. createGoodsInfo returns a newly constructed
 * ahddCommGoodsInfoBean on each call, and prepare has an empty body.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils;

import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddCommGoodsInfoBean;

public class ahddOrderGoodsBenUtils {

    public static void prepare() {

    }

    public static ahddCommGoodsInfoBean createGoodsInfo(Object orderItemBen) {
        return new ahddCommGoodsInfoBean();
    }
}
