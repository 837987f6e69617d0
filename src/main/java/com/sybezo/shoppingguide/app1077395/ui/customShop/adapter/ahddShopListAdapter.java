/*
 * Binds one shop row: avatar, name, the first hot keyword as a tag, and a nested three-column grid
 * of the shop's goods rendered by ahddShopGoodsListAdapter. Taps on the row's buy button go
 * through the base adapter's child click listener. A tap on a goods cell opens a "shop_goods"
 * route page for that goods id through ahddPageManager. A new nested adapter and layout manager
 * are made at every bind, and a shop with no goods hides the grid and returns before creating
 * them.
 */
package com.sybezo.shoppingguide.app1077395.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.ahddShopItemEntity;
import com.commonlib.entity.common.ahddRouteInfoBean;
import com.commonlib.image.ahddImageLoader;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

public class ahddShopListAdapter extends BaseQuickAdapter<ahddShopItemEntity, BaseViewHolder> {
    public ahddShopListAdapter(@Nullable List<ahddShopItemEntity> list) {
        super(R.layout.ahdditem_list_shop, list);
    }

    @Override
    public void convert(BaseViewHolder helper, ahddShopItemEntity item) {

        ahddImageLoader.loadAvatar(mContext, (ImageView) helper.getView(R.id.iv_avatar), item.getAvatar(), R.drawable.ahddic_default_avatar_white);
        helper.setText(R.id.tv_title, item.getShop_name());

        helper.setText(R.id.tv_title, item.getShop_name());

        helper.addOnClickListener(R.id.tv_to_bug);

        RecyclerView listDetail = helper.getView(R.id.list_detail);
        final List<ahddShopItemEntity.GoodsListBean> goodsList = item.getGoods_list();
        List<String> hot_keys = item.getHot_keys();
        TextView tvTag = helper.getView(R.id.tv_tag);

        // Only the first hot keyword is shown; a null or empty list hides the tag.
        if (hot_keys == null || hot_keys.size() == 0) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(hot_keys.get(0));
        }

        // The early return skips building the nested grid for shops with no goods.
        if (goodsList == null || goodsList.size() == 0) {
            listDetail.setVisibility(View.GONE);
            return;
        } else {
            listDetail.setVisibility(View.VISIBLE);
        }
        listDetail.setLayoutManager(new GridLayoutManager(mContext, 3));
        ahddShopGoodsListAdapter goodsListAdapter = new ahddShopGoodsListAdapter(goodsList);
        listDetail.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // goodsList is the same list given to the nested adapter, so the click position
                // indexes it directly.
                ahddShopItemEntity.GoodsListBean bean = goodsList.get(position);
                // Route type "shop_goods", the goods id as a string and a JSON string of page
                // display flags; the last two arguments are null.
                ahddPageManager.openRoutePage(mContext, new ahddRouteInfoBean("shop_goods", String.valueOf(bean.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));
            }
        });
    }
}
