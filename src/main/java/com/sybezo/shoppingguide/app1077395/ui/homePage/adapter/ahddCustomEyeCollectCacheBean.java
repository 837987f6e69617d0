package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import com.commonlib.entity.ahddSlideEyeEntity;

import java.util.List;

/**
 * The home shortcuts the user chose, in their order, as cached.
 */
public class ahddCustomEyeCollectCacheBean {
    private List<ahddSlideEyeEntity.ListBean.ExtendsBean> list;

    public List<ahddSlideEyeEntity.ListBean.ExtendsBean> getList() {
        return list;
    }

    public void setList(List<ahddSlideEyeEntity.ListBean.ExtendsBean> list) {
        this.list = list;
    }
}
