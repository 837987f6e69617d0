/*
 * Binds new-goods rows: image, title, platform and online time, click and like counts, final
 * price, and a nested tag list that wraps tags across lines. Each bind gives the row's tag
 * RecyclerView a new flex layout manager and tag adapter. A tap on a tag is passed to this
 * adapter's own item click for the row.
 */
package com.sybezo.shoppingguide.app1077395.ui.newHomePage;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddCommonUtils;
import com.commonlib.util.ahddDateUtils;
import com.commonlib.util.ahddStringUtils;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddNewGoodsListEntity;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class ahddNewGoodsListAdapter extends BaseQuickAdapter<ahddNewGoodsListEntity.ListBean, BaseViewHolder> {

    public ahddNewGoodsListAdapter(@Nullable List<ahddNewGoodsListEntity.ListBean> data) {
        super(R.layout.ahdditem_list_new_goods, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ahddNewGoodsListEntity.ListBean item) {
        ImageView iv_goods_img = helper.getView(R.id.iv_goods_img);
        // Loads the image with a rounding value of 8, using the default picture as the
        // placeholder.
        ahddImageLoader.loadRoundedImage(mContext, iv_goods_img, item.getImage(), 8, R.drawable.ic_pic_default);
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        tv_goods_name.setText(ahddStringUtils.nullToEmpty(item.getTitle()));


        TextView tv_platform_and_time = helper.getView(R.id.tv_platform_and_time);
        // The platform name from the item type, then " | ", then the formatted online time.
        tv_platform_and_time.setText(ahddCommonUtils.getPlatformName(item.getType()) + " | " +
                ahddDateUtils.formatDate(item.getOnline_time()));

        TextView tv_view_num = helper.getView(R.id.tv_view_num);
        tv_view_num.setText(ahddStringUtils.formatNumber(item.getClick_num()));

        TextView tv_collected_num = helper.getView(R.id.tv_collected_num);
        tv_collected_num.setText(ahddStringUtils.formatNumber(item.getLike_num()));

        TextView tv_final_price = helper.getView(R.id.tv_final_price);
        tv_final_price.setText(item.getFinal_price_desc());

        RecyclerView rv_tag = helper.getView(R.id.rv_tag);

        // A new manager and adapter on every bind replace whatever the recycled row held for the
        // item it showed before.
        FlexboxLayoutManager mgr = new FlexboxLayoutManager(mContext);
        rv_tag.setLayoutManager(mgr);


        BaseQuickAdapter<String, BaseViewHolder> newGoodsTagListAdapter = new ahddNewGoodsTagListAdapter(item.getTags());
        rv_tag.setAdapter(newGoodsTagListAdapter);

        // Sends tag taps to the outer item click with the row's current layout position, so
        // tapping a tag acts the same as tapping the row.
        newGoodsTagListAdapter.setOnItemClickListener((adapter, view, position) -> {
            setOnItemClick(helper.itemView, helper.getLayoutPosition());
        });
    }
}
