/*
 * Carries the review data for one row of the goods detail list: a single comment bean, set and
 * read through its accessors, alongside the fields inherited from the commodity info bean.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.entity.ahddCommodityTbCommentBean;

/**
 * Goods detail module: the reviews.
 */
public class ahddDetaiCommentModuleEntity extends ahddCommodityInfoBean {
    private ahddCommodityTbCommentBean tbCommentBean;

    public ahddCommodityTbCommentBean getTbCommentBean() {
        return tbCommentBean;
    }

    public void setTbCommentBean(ahddCommodityTbCommentBean tbCommentBean) {
        this.tbCommentBean = tbCommentBean;
    }
}
