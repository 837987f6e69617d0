/*
 * Shows each tag bean's name in a single text cell. The group grid and group-sale list adapters
 * create one of these for every row's nested horizontal tag list.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddTagBean;

import java.util.List;

/**
 * 说明：拼团标签适配器
 */
public class ahddCSGroupTagListAdapter extends BaseQuickAdapter<ahddTagBean, BaseViewHolder> {
    public ahddCSGroupTagListAdapter(@Nullable List<ahddTagBean> data) {
        super(R.layout.ahdditem_list_cs_group_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddTagBean item) {
        // Only the name is bound; no other field of the tag bean is read here.
        helper.setText(R.id.tv_tag, ahddStringUtils.safeString(item.getName()));
    }
}
