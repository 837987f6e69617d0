/*
 * Binds each brand row: the brand's logo, name and introduction, then one inflated cell per goods
 * entry with its resized picture and final price, added to the row's goods strip.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddPicSizeUtils;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBandGoodsEntity;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBrandDetailEntity;

import java.util.List;

/**
 * A brand row of the brand goods page: logo, name, intro and its first goods (picture, price).
 */
public class ahddBandGoodsListAdapter extends BaseQuickAdapter<ahddBandGoodsEntity.ListBean, BaseViewHolder> {

    public ahddBandGoodsListAdapter(List<ahddBandGoodsEntity.ListBean> data) {
        super(R.layout.ahdditem_band_goods, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ahddBandGoodsEntity.ListBean item) {
        // The brand header is filled only when the brand is present.
        if (item.getBrand() != null) {
            ahddImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_logo), ahddStringUtils.nullToEmpty(item.getBrand().getBrand_logo()));
            holder.setText(R.id.tv_title, ahddStringUtils.nullToEmpty(item.getBrand().getFq_brand_name()));
            holder.setText(R.id.tv_des, ahddStringUtils.nullToEmpty(item.getBrand().getIntroduce()));
        }
        LinearLayout goodsLayout = holder.getView(R.id.ll_goods);
        // Rows are recycled, so cells added for an earlier item are removed before the new ones
        // are added. Without this step the strip would keep growing.
        goodsLayout.removeAllViews();
        // A null goods list leaves the strip empty.
        if (item.getGoods() == null) {
            return;
        }
        for (ahddBrandDetailEntity.ListBean.ItemsBean goods : item.getGoods()) {
            // Each cell is inflated against the strip with attachToRoot false, so it gets the
            // strip's layout params, and is then added explicitly.
            View cell = LayoutInflater.from(mContext).inflate(R.layout.ahdditem_band_goods_cell, goodsLayout, false);
            // The picture URL goes through resizePicUrl, and the default picture is used as the
            // placeholder.
            ahddImageLoader.loadImage(mContext, (ImageView) cell.findViewById(R.id.iv_goods_img), ahddPicSizeUtils.resizePicUrl(goods.getItempic()), R.drawable.ic_pic_default);
            ((TextView) cell.findViewById(R.id.tv_real_price)).setText("￥" + ahddStringUtils.nullToEmpty(goods.getItemendprice()));
            goodsLayout.addView(cell);
        }
    }
}
