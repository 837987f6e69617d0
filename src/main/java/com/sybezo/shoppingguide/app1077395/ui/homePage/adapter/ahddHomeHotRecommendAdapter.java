/*
 * Binds each hot-recommend list entry to one row of a BaseQuickAdapter list. The library calls
 * convert once per visible item with a recycled view holder, and convert fills in the image,
 * title, viewer count, subtitle, prices and coupon amount from the entry. Two coupon badge views
 * are restyled on every bind. The commission badge is shown or hidden depending on whether the
 * entry's fan price passes ahddAppConstants.isValidPrice.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddDiscountCouponView;
import com.commonlib.widget.ahddHotAnimView;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ahddAppConstants;
import com.sybezo.shoppingguide.app1077395.entity.home.ahddHotRecommendEntity;

import java.util.List;

public class ahddHomeHotRecommendAdapter extends BaseQuickAdapter<ahddHotRecommendEntity.ListBean, BaseViewHolder> {

    public ahddHomeHotRecommendAdapter(@Nullable List<ahddHotRecommendEntity.ListBean> data) {
        super(R.layout.ahdditem_list_home_hot_recomment, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddHotRecommendEntity.ListBean item) {

        // The animated view is restarted on each bind, so rows scrolled back into view animate
        // again.
        ahddHotAnimView hotAnimView = helper.getView(R.id.iv_goods_gif);
        hotAnimView.anim();

        // Both badge views have their colours and shape set first, and reInit is called only after
        // those setters. This one also gets radius state 1 and radius values on the last two
        // corner arguments.
        ahddDiscountCouponView discountCouponView = helper.getView(R.id.dis_view_c);
        discountCouponView.setCfg("#FFFF7B45", "#FFFF3734");
        discountCouponView.setRadiuState(1);
        discountCouponView.setRadius(0, 0, 2.5f, 2.5f);
        discountCouponView.reInit();

        ahddDiscountCouponView discountCouponView_v = helper.getView(R.id.dis_view_z);
        discountCouponView_v.setCfg("#FFFED5B6", "#FFFECCB7");
        discountCouponView_v.reInit();

        //商品封面
        ahddImageLoader.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img),
                ahddStringUtils.nullToEmpty(item.getImage()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_goods_title, ahddString2SpannableStringUtil.getGoodsTitle(mContext, ahddStringUtils.nullToEmpty(item.getTitle()), item.getType(), false));

        // A missing view count becomes an empty string, so views "120" shows "120人观看" and null
        // shows only the suffix.
        helper.setText(R.id.tv_see_num, ahddStringUtils.nullToEmpty(item.getViews()) + "人观看");
        helper.setText(R.id.tv_goods_subtitle, ahddStringUtils.nullToEmpty(item.getSub_title()));
        helper.setText(R.id.tv_final_price, ahddStringUtils.nullToEmpty(item.getFinal_price()));

        //设置原价，并添加中划线
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);
        tv_origin_price.setText("￥" + ahddStringUtils.nullToEmpty(item.getOrigin_price()));
        // Strike-through is switched on through the TextView's paint on each bind, not through the
        // text itself.
        tv_origin_price.getPaint().setStrikeThruText(true);

        helper.setText(R.id.tv_coupon, item.getCoupon_price() + "元");

        // When isValidPrice rejects the fan price, the commission badge is set to GONE and
        // tv_commission keeps whatever text it had. Otherwise the badge is made visible and the
        // price is shown with a ￥ prefix.
        if (ahddAppConstants.isValidPrice(item.getFan_price())) {
            discountCouponView_v.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commission,"￥"+item.getFan_price());
        } else {
            discountCouponView_v.setVisibility(View.GONE);
        }
    }
}
