/*
 * Binds a presale item into a small cell with its price text and a rounded image (radius 8,
 * default placeholder). The cell has no clicks or extra state.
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
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCSPreSaleEntity;

import java.util.List;

public class ahddPreSaleListAdapter extends BaseQuickAdapter<ahddCSPreSaleEntity.ListBean, BaseViewHolder> {

    public ahddPreSaleListAdapter(@Nullable List<ahddCSPreSaleEntity.ListBean> list) {
        super(R.layout.ahdditem_list_presale, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddCSPreSaleEntity.ListBean item) {
        // safeText wraps the price and image fields, and the price is shown with no currency sign.
        helper.setText(R.id.tv_money, ahddStringUtils.safeText(item.getPrice()));
        ahddImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), ahddStringUtils.safeText(item.getImage()), 8, R.drawable.ic_pic_default);
    }
}
