/*
 * Binds the group-sale grid cells: picture, title, price, purchased count with unit,
 * struck-through original price, and a nested horizontal tag list. Each bind builds a fresh
 * ahddCSGroupTagListAdapter and layout manager for the tags, and hides the tag row when the item
 * has none.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddTagBean;

import java.util.List;

/**
 * 说明：群拼适配器
 */
public class ahddCustomShopGroupListAdapter extends BaseQuickAdapter<ahddCSGroupSaleEntity.ListBean, BaseViewHolder> {
    public ahddCustomShopGroupListAdapter(@Nullable List<ahddCSGroupSaleEntity.ListBean> data) {
        super(R.layout.ahdditem_grid_cs_group, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, ahddCSGroupSaleEntity.ListBean item) {
        // 图片
        ImageView imageView = helper.getView(R.id.iv_goods_img);
        // The image URL is passed as given, with ic_pic_default as the fallback.
        ahddImageLoader.loadImage(mContext, imageView, item.getImage(), R.drawable.ic_pic_default);

        // 标题
        helper.setText(R.id.tv_title, ahddStringUtils.safeString(item.getGoods_name()));

        // 价格
        helper.setText(R.id.tv_final_price, ahddStringUtils.safeString(item.getPrice()));

        // 已拼
        helper.setText(R.id.tv_sale_num, "已拼" + item.getPurchased() + item.getUnit());

        // 原价
        TextView originPrice = helper.getView(R.id.tv_origin_price);
        // Strike-through is added to the paint's flags. It runs on every bind because holders are
        // recycled.
        originPrice.getPaint().setStrikeThruText(true);
        originPrice.setText("￥" + item.getOriginal_price());

        // 标签
        RecyclerView rvTag = helper.getView(R.id.rv_tag);
        List<ahddTagBean> tag = item.getTag();
        // A null list and an empty list both hide the tag row with GONE, so the cell takes no
        // space for it. Visibility is set in both branches because a recycled holder may have been
        // hidden by an earlier item.
        if (tag == null || tag.size() == 0) {
            rvTag.setVisibility(View.GONE);
        } else {
            rvTag.setVisibility(View.VISIBLE);
            // A new layout manager and adapter replace whatever the recycled holder's RecyclerView
            // held, so a row never shows another item's tags. For example, a row with tags A and B
            // gets an adapter holding exactly those two.
            rvTag.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            ahddCSGroupTagListAdapter groupTagListAdapter = new ahddCSGroupTagListAdapter(item.getTag());
            rvTag.setAdapter(groupTagListAdapter);
        }
    }
}
