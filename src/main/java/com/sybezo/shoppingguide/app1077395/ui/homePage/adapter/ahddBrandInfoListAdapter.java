/*
 * Binds each brand item to a row layout with a rounded product image, a title tagged by shop type,
 * final and struck-through original prices, an optional fan-price line and an optional coupon
 * badge. The fan-price label is read from the app config once, in the constructor, and every bind
 * reuses it. Each optional view has its visibility set on both branches, so a recycled row never
 * keeps the state of the item it showed before.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddAppConfigManager;
import com.commonlib.util.ahddPicSizeUtils;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddDiscountCouponView;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddAppConstants;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddBrandDetailEntity;

import java.util.List;

/**
 * 品牌特卖列表适配器
 */
public class ahddBrandInfoListAdapter extends BaseQuickAdapter<ahddBrandDetailEntity.ListBean.ItemsBean, BaseViewHolder> {

    /**
     * Label placed before "￥" and the fan price; nullToEmpty keeps "null" out of the text when the
     * config has no value. It is read only at construction, so a config change shows only in a new
     * adapter.
     */
    public String fanPriceText;

    public ahddBrandInfoListAdapter(@Nullable List<ahddBrandDetailEntity.ListBean.ItemsBean> data) {
        super(R.layout.ahdditem_brand_info, data);
        fanPriceText = ahddStringUtils.nullToEmpty(ahddAppConfigManager.getInstance().getAppConfig().getFan_price_text());

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ahddBrandDetailEntity.ListBean.ItemsBean item) {
        View fl_limit_content = holder.getView(R.id.fl_limit_content);
        // Only the row at adapter position 1 gets the grey shape with rounded top corners. Every
        // other position gets a flat gray color, so that one row is the only one with a rounded
        // edge.
        if (holder.getAdapterPosition() == 1) {
            fl_limit_content.setBackgroundResource(R.drawable.ahddshape_round_grey_top_5);
        } else {
            fl_limit_content.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        }
        ahddImageLoader.loadRoundedImage(mContext,
                (ImageView) holder.getView(R.id.iv_goods_img),
                ahddPicSizeUtils.resizePicUrl(item.getItempic()),
                4,
                R.drawable.ic_pic_default);

        holder.getView(R.id.iv_logo_video).setVisibility(View.GONE);
        // A shop type equal to "B" passes 2 to getGoodsTitle; any other value, null included,
        // passes 1.
        holder.setText(R.id.tv_title,
                ahddString2SpannableStringUtil.getGoodsTitle(mContext,
                        ahddStringUtils.nullToEmpty(item.getItemtitle()),
                        TextUtils.equals(item.getShoptype(), "B") ? 2 : 1, false));
        holder.setText(R.id.tv_real_price, ahddStringUtils.nullToEmpty(item.getItemendprice()));
        TextView tv_origin_price = holder.getView(R.id.tv_origin_price);
        tv_origin_price.setText("￥" + ahddStringUtils.nullToEmpty(item.getItemprice()));
        // Strike-through is added to the paint's existing flags.
        tv_origin_price.getPaint().setStrikeThruText(true);
        // The line shows only when ahddAppConstants.isValidPrice accepts the fan price. For
        // example, a fan price of "1.5" reads as the label followed by "￥1.5".
        if (ahddAppConstants.isValidPrice(item.getFan_price())) {
            holder.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + item.getFan_price());
        } else {
            holder.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }
        ahddDiscountCouponView couponView = holder.getView(R.id.ll_commodity_coupon_view);
        // The colors are set and reInit is called on every bind, before the visibility check, so a
        // recycled badge is always redrawn with these colors.
        couponView.setCfg("#FFFF7B45", "#FFFF3734");
        couponView.reInit();
        // parseFloat is given 0f as its fallback, and the badge shows only for a value above zero:
        // "5" shows it, while "0" hides it. The text is written even when the badge is hidden, so
        // a recycled row drops its old amount.
        if (ahddStringUtils.parseFloat(item.getCouponmoney(),0f) > 0) {
            holder.getView(R.id.ll_commodity_coupon_view).setVisibility(View.VISIBLE);
            holder.setText(R.id.view_commodity_coupon, ahddStringUtils.nullToEmpty(item.getCouponmoney()));
        } else {
            holder.getView(R.id.ll_commodity_coupon_view).setVisibility(View.GONE);
            holder.setText(R.id.view_commodity_coupon, ahddStringUtils.nullToEmpty(item.getCouponmoney()));
        }
    }

}
