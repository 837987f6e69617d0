/*
 * Binds each brand entry of a grid to a logo image and a name. nullToEmpty turns null fields into
 * empty strings before they reach the image loader and the text view.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandInfoEntity;

import java.util.List;

/**
 * 品牌子列表适配器
 */
public class ahddBrandSubListAdapter extends BaseQuickAdapter<ahddBandInfoEntity.ListBean, BaseViewHolder> {
    public ahddBrandSubListAdapter(@Nullable List<ahddBandInfoEntity.ListBean> data) {
        super(R.layout.ahdditem_grid_brand_sub_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ahddBandInfoEntity.ListBean brandsInfoBean) {
        // The inside logo is loaded with no placeholder and no resizing, unlike the rounded
        // product images in the other adapters here.
        ahddImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_logo), ahddStringUtils.nullToEmpty(brandsInfoBean.getInside_logo()));
        holder.setText(R.id.tv_title, ahddStringUtils.nullToEmpty(brandsInfoBean.getFq_brand_name()));
    }
}
