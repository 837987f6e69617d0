/*
 * Binds each ad entry of the flash-sale header to a row with a rounded image, title, coupon
 * amount, final price and an optional tv_commission line. Unlike the brand list adapter, this one
 * reads the commission label from the app config on every bind, so a config change shows on the
 * next bind. The coupon view's visibility is never toggled here, and its text is always written.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.util.ahddBigDecimalMoneyUtils;
import com.commonlib.util.ahddPicSizeUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddDiscountCouponView;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddAppConstants;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddAdListEntity;

import java.util.List;

/**
 * 限时抢购头部列表适配器
 */
public class ahddCrazyBuyHeadAdapter extends BaseQuickAdapter<ahddAdListEntity.ListBean,BaseViewHolder> {

    public ahddCrazyBuyHeadAdapter(@Nullable List<ahddAdListEntity.ListBean> data) {
        super(R.layout.ahdditem_head_crazy_buy,data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, ahddAdListEntity.ListBean item) {
        ahddDiscountCouponView couponView = holder.getView(R.id.ll_commodity_coupon_view);
        // Both ends of the badge get the same color, and reInit redraws it on every bind so
        // recycled rows pick it up.
        couponView.setCfg("#FFF15252","#FFF15252");
        couponView.reInit();
        ahddImageLoader.loadRoundedImage(mContext,
                (ImageView) holder.getView(R.id.iv_goods_pic),
                ahddPicSizeUtils.resizePicUrl(item.getImage()),
                4,
                R.drawable.ic_pic_default);
        holder.setText(R.id.tv_goods_title,
                ahddStringUtils.nullToEmpty(item.getTitle()));
        // The coupon price goes through formatMoney before display, while the final price is shown
        // as given after "￥".
        holder.setText(R.id.view_commodity_coupon,
                ahddBigDecimalMoneyUtils.formatMoney(item.getCoupon_price()));
        holder.setText(R.id.tv_final_price,
                "￥"+ahddStringUtils.nullToEmpty(item.getFinal_price()));
        // The line shows only when ahddAppConstants.isValidPrice accepts the fan price. Otherwise
        // it is hidden, so a recycled row doesn't keep an old value.
        if(ahddAppConstants.isValidPrice(item.getFan_price())){
            holder.getView(R.id.tv_commission).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_commission, ahddStringUtils.nullToEmpty(ahddAppConfigManager.getInstance().getAppConfig().getFan_price_text()) + "￥" + item.getFan_price());
        } else {
            holder.getView(R.id.tv_commission).setVisibility(View.GONE);
        }
    }
}
