package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;

/**
 * Goods detail module: the head of the similar goods.
 */
public class ahddDetailLikeHeadModuleEntity extends ahddCommodityInfoBean {
}
