/*
 * Lists shop goods on a details screen. Each row loads the image URL built by getImageUrl, shows
 * the name and price, and on tap opens the goods detail page with both the goods id and the whole
 * entity.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.commonlib.entity.ahddMyShopItemEntity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

public class ahddCustomDetailsGoodsListAdapter extends ahddRecyclerViewBaseAdapter<ahddMyShopItemEntity> {
    /**
     * The commonlib base adapter takes the context and the single row layout used for every item.
     */
    public ahddCustomDetailsGoodsListAdapter(Context context, @Nullable List<ahddMyShopItemEntity> datas) {
        super(context, R.layout.ahdditem_list_shop_goods, datas);
    }

    @Override
    public void convert(ahddViewHolder holder, final ahddMyShopItemEntity item) {
        ahddImageLoader.loadImage(context, (ImageView)holder.getView(R.id.iv_pic), ahddCommonUtils.getImageUrl(item.getImage()), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_title, item.getGoods_name());
        holder.setText(R.id.tv_price, item.getPrice());

        // A new listener is set on every bind, so a recycled holder always opens the item it
        // currently shows. The item parameter is final so the anonymous class can capture it.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddPageManager.openShopGoodsDetail(context,item.getGoods_id(),item);
            }
        });
    }
}
