/*
 * Binds home-page limited-sale rows with only a price, a struck-through original price and a
 * rounded picture. It sets no title, timer or button state, unlike the pre-sale adapter, which
 * uses the same entity type.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCSPreSaleEntity;

import java.util.List;

/**
 * 说明：首页限时购行列表适配器
 */
public class ahddMainLimitSaleListAdapter extends BaseQuickAdapter<ahddCSPreSaleEntity.ListBean, BaseViewHolder> {
    public ahddMainLimitSaleListAdapter(@Nullable List<ahddCSPreSaleEntity.ListBean> data) {
        super(R.layout.ahdditem_list_limit_sale, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddCSPreSaleEntity.ListBean item) {
        // 优惠后价
        helper.setText(R.id.tv_money, ahddStringUtils.safeString(item.getPrice()));

        // 原价
        TextView originPrice = helper.getView(R.id.tv_origin_price);
        // The original price is joined directly after the currency sign.
        originPrice.setText("￥" + item.getOriginal_price());
        // Strike-through is set on the paint during every bind because recycled holders keep their
        // paint.
        originPrice.getPaint().setStrikeThruText(true);

        // 商品图片
        ImageView imageView = helper.getView(R.id.iv_goods_img);
        ahddImageLoader.loadRoundedImage(mContext, imageView, ahddStringUtils.safeString(item.getImage()), 8, R.drawable.ic_pic_default);
    }
}
