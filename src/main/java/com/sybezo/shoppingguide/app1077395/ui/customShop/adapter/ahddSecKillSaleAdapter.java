/*
 * Binds a seckill item into a compact cell with a rounded image (radius 8), a "￥"-prefixed price
 * and the goods name. The cell has no state and does not register clicks.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddSecKillEntity;

import java.util.List;

public class ahddSecKillSaleAdapter extends BaseQuickAdapter<ahddSecKillEntity.ListBean,BaseViewHolder> {

    public ahddSecKillSaleAdapter(@Nullable List<ahddSecKillEntity.ListBean> list) {
        super(R.layout.ahdditem_list_seckill_sale, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddSecKillEntity.ListBean item) {
        ahddImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), ahddStringUtils.safeText(item.getImage()), 8, R.drawable.ic_pic_default);
        // Unlike the presale cell, the currency sign is added here.
        helper.setText(R.id.tv_money,"￥"+ahddStringUtils.safeText(item.getPrice()));
        helper.setText(R.id.tv_title,ahddStringUtils.safeText(item.getGoods_name()));
    }
}
