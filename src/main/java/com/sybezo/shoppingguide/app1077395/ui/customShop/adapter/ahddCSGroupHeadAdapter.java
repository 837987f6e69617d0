/*
 * Binds the header row of the group-buy detail screen. The item object is never read, so every row
 * shows the same fixed picture, price text and sold-count text.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

/**
 * 说明：拼团详情-头部适配器
 */
public class ahddCSGroupHeadAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ahddCSGroupHeadAdapter(@Nullable List<Object> data) {
        super(R.layout.ahdditem_head_cs_group, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        ImageView imageView = helper.getView(R.id.iv_goods_img);
        // The URL is a literal rather than a value taken from the item, 6 is passed as the
        // rounding argument, and ic_pic_default is the fallback.
        ahddImageLoader.loadRoundedImage(mContext, imageView,
                "https://img.alicdn.com/bao/uploaded/i4/2477949802/O1CN01RKdMhF2MHMsYjF0jK_!!2477949802.jpg_310x310.jpg",6
                , R.drawable.ic_pic_default);

        // Both texts are literals, so binding does not depend on item content at all.
        helper.setText(R.id.tv_final_price, "1");
        helper.setText(R.id.tv_sale_num, "已拼1.3w");
    }
}
