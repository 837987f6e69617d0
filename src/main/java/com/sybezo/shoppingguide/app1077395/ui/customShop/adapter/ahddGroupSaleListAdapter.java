/*
 * Binds rows of the group-sale square list: rounded picture, title, price, buyer count and a
 * nested horizontal tag list. Unlike the group grid adapter, it never hides the tag row and hands
 * the item's tag list straight to a new ahddCSGroupTagListAdapter, even when that list is null or
 * empty.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCSGroupSaleEntity;

import java.util.List;

/**
 * 说明：拼团广场柱状列表适配器
 */
public class ahddGroupSaleListAdapter extends BaseQuickAdapter<ahddCSGroupSaleEntity.ListBean, BaseViewHolder> {
    public ahddGroupSaleListAdapter(@Nullable List<ahddCSGroupSaleEntity.ListBean> data) {
        super(R.layout.ahdditem_list_group_sale, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddCSGroupSaleEntity.ListBean item) {
        // 图片
        ImageView imageView = helper.getView(R.id.iv_img);
        // The URL goes through safeString, 8 is passed as the rounding argument, and
        // ic_pic_default is the fallback.
        ahddImageLoader.loadRoundedImage(mContext, imageView, ahddStringUtils.safeString(item.getImage()), 8, R.drawable.ic_pic_default);

        // 标题
        helper.setText(R.id.tv_title, ahddStringUtils.safeString(item.getGoods_name()));

        // 价格
        helper.setText(R.id.tv_money, ahddStringUtils.safeString(item.getPrice()));

        // 数量
        helper.setText(R.id.tv_num, item.getPurchased() + "人已买过");

        // 标签
        RecyclerView rvTag = helper.getView(R.id.rv_tag);
        // A fresh layout manager and adapter are built on every bind, replacing the recycled
        // holder's previous ones so that a row never shows another item's tags.
        rvTag.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ahddCSGroupTagListAdapter groupTagListAdapter = new ahddCSGroupTagListAdapter(item.getTag());
        rvTag.setAdapter(groupTagListAdapter);
    }
}
