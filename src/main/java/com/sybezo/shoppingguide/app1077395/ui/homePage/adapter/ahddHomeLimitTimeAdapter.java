/*
 * Binds each limit-time goods entry to a grid cell: a rounded image with corner value 6, a title
 * and the final price, with the video logo always hidden.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddDDQEntity;

import java.util.List;

public class ahddHomeLimitTimeAdapter extends BaseQuickAdapter<ahddDDQEntity.GoodsListBean, BaseViewHolder> {

    public ahddHomeLimitTimeAdapter(@Nullable List<ahddDDQEntity.GoodsListBean> data) {
        super(R.layout.ahdditem_grid_home_limit_time, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddDDQEntity.GoodsListBean item) {
        ahddImageLoader.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), ahddStringUtils.nonNull(item.getImage()), 6, R.drawable.ic_pic_default);

        String titleStr = item.getSub_title();
        // The subtitle is preferred. When it is null or empty, the main title is used instead, and
        // nonNull guards whichever value is chosen.
        helper.setText(R.id.tv_goods_title, ahddStringUtils.nonNull(TextUtils.isEmpty(titleStr) ? item.getTitle() : titleStr));
        helper.setText(R.id.tv_price, ahddStringUtils.nonNull(item.getFinal_price()));
        // This is set to GONE on every bind, so no cell ever shows the video logo.
        helper.getView(R.id.iv_logo_video).setVisibility(View.GONE);
    }
}
