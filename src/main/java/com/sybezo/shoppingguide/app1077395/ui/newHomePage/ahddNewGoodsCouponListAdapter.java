/*
 * Binds overlay coupon rows. Both text views get the same description, and whether the coupon has
 * a URL decides which of the two is shown.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsDetailEntity;

import java.util.List;

public class ahddNewGoodsCouponListAdapter extends BaseQuickAdapter<ahddNewGoodsDetailEntity.OverlayCouponBean, BaseViewHolder> {

    public ahddNewGoodsCouponListAdapter(@Nullable List<ahddNewGoodsDetailEntity.OverlayCouponBean> data) {
        super(R.layout.ahdditem_list_new_coupon, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddNewGoodsDetailEntity.OverlayCouponBean item) {
        TextView tv_red = helper.getView(R.id.tv_red);
        TextView tv_grey = helper.getView(R.id.tv_grey);

        tv_red.setText(ahddStringUtils.nullToEmpty(item.getDesc()));
        tv_grey.setText(ahddStringUtils.nullToEmpty(item.getDesc()));

        // A null or empty URL shows the grey copy and any URL shows the red one, so exactly one is
        // visible and a recycled row never shows both.
        if (TextUtils.isEmpty(item.getUrl())) {
            tv_red.setVisibility(View.GONE);
            tv_grey.setVisibility(View.VISIBLE);
        } else {
            tv_red.setVisibility(View.VISIBLE);
            tv_grey.setVisibility(View.GONE);
        }
    }
}
