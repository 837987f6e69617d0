/*
 * Builds an after-sale view of an order in its constructor, from an ahddAliOrderInfoEntity. It
 * copies the id, pay money and reject reason, and turns each goods line into a CustomGoodsBean.
 * Every field is final, so the values are fixed once built.
 */
package com.sybezo.shoppingguide.app1077395.entity.customShop;

import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The order an after-sale request is about: its id, goods, the amount paid and why an earlier
 * request was rejected (empty when none was).
 */
public class ahddOrderInfoBean implements Serializable {
    private final String orderId;
    /**
     * Starts empty and stays empty when the order has no goods list. getGoodsList returns this
     * same list, so a caller's changes show up here.
     */
    private final List<ahddCustomOrderDetailsEntity.CustomGoodsBean> goodsList = new ArrayList<>();
    private final String payMoney;
    private final String rejectReason;

    public ahddOrderInfoBean(ahddAliOrderInfoEntity order) {
        orderId = order.getId();
        // Skips the loop on a null list instead of throwing. An order with two goods lines gives
        // two beans, in the same order.
        if (order.getGoods_list() != null) {
            for (ahddOrderGoodsInfoEntity goods : order.getGoods_list()) {
                goodsList.add(new ahddCustomOrderDetailsEntity.CustomGoodsBean(goods));
            }
        }
        payMoney = order.getPay_money();
        rejectReason = order.getRefund_reject_reason();
    }

    public String getOrderId() {
        return orderId;
    }

    public List<ahddCustomOrderDetailsEntity.CustomGoodsBean> getGoodsList() {
        return goodsList;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getRejectReason() {
        return rejectReason;
    }
}
