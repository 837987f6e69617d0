/*
 * Binds the product rows of a live room's bottom list from ahddLiveRoomBottomEntity items. Each
 * bind loads the first product image and builds the title span with a store flag. It also toggles
 * the commission and coupon views, sets the prices with a struck-through original price, and hides
 * the divider on the last row.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddLiveRoomBottomEntity;

import java.util.List;

public class ahddLiveBottomListAdapter extends BaseQuickAdapter<ahddLiveRoomBottomEntity.ListBean, BaseViewHolder> {
    public ahddLiveBottomListAdapter(@Nullable List<ahddLiveRoomBottomEntity.ListBean> data) {
        super(R.layout.ahdditem_list_bottom_live_room, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddLiveRoomBottomEntity.ListBean item) {
        List<String> images = item.getImage();
        if (images != null && images.size() > 0) {
            // Only the first image of the list is shown.
            ahddImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), item.getImage().get(0));
        } else {
            // An empty URL is still passed to the loader so a recycled row does not keep the
            // previous product's picture.
            ahddImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), "");
        }

        if (TextUtils.isEmpty(item.getFan_price())) {
            helper.setGone(R.id.tv_commodity_brokerage, false);
        } else {
            helper.setGone(R.id.tv_commodity_brokerage, true);
            helper.setText(R.id.tv_commodity_brokerage, "预估佣金 ￥" + item.getFan_price());
        }

        // 名称
        String name = ahddStringUtils.safeString(item.getTitle());
        // An is_tmall value of 1 selects style 2 for getTitleSpannable, and any other value
        // selects 1.
        helper.setText(R.id.tv_commodity_name, ahddString2SpannableStringUtil.getTitleSpannable(mContext, name, item.getIs_tmall() == 1 ? 2 : 1));

        String couponPrice = item.getQuan_price();

        // Only the exact text "0.00" hides the coupon view. Any other value, including null, shows
        // it with that text.
        if (TextUtils.equals(couponPrice, "0.00")) {
            helper.setGone(R.id.view_commodity_coupon, false);
        } else {
            helper.setGone(R.id.view_commodity_coupon, true);
            helper.setText(R.id.view_commodity_coupon, couponPrice);
        }
        helper.setText(R.id.tv_commodity_real_price, item.getCoupon_price());

        helper.setText(R.id.tv_commodity_original_price, "￥" + item.getOrigin_price());
        ((TextView) helper.getView(R.id.tv_commodity_original_price)).getPaint().setStrikeThruText(true);

        helper.setText(R.id.tv_commodity_sales, "已售" + item.getSales_num());
        // On the last row the divider is made invisible rather than gone, so the row keeps its
        // height. For example, with 5 items the row at position 4 hides its line.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }
    }
}
