/*
 * Binds one goods thumbnail with its image, name and price. ahddShopListAdapter uses it as the
 * nested three-column grid inside each shop row.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.ahddShopItemEntity;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddCommonUtils;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.List;

public class ahddShopGoodsListAdapter extends BaseQuickAdapter<ahddShopItemEntity.GoodsListBean, BaseViewHolder> {


    public ahddShopGoodsListAdapter(@Nullable List<ahddShopItemEntity.GoodsListBean> list) {
        super(R.layout.ahdditem_list_shop_goods, list);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddShopItemEntity.GoodsListBean item) {
        // The image path goes through ahddCommonUtils.getImageUrl before loading, with the default
        // picture as placeholder.
        ahddImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_pic), ahddCommonUtils.getImageUrl(item.getImage()), R.drawable.ic_pic_default);


        helper.setText(R.id.tv_title, item.getGoods_name());

        helper.setText(R.id.tv_price, item.getPrice());


    }
}
