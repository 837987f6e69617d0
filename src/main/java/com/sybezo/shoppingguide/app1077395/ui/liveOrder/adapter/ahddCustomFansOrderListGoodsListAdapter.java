/*
 * Fills one goods row inside a fan order with a rounded picture, the name, the price formatted as
 * money and the quantity. ahddCustomFansOrderListAdapter creates one of these for each order row
 * and passes it that order's goods list.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import android.content.Context;
import android.widget.TextView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCustomFansOrderListEntity;

import java.util.List;

public class ahddCustomFansOrderListGoodsListAdapter extends ahddRecyclerViewBaseAdapter<ahddCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> {

    public ahddCustomFansOrderListGoodsListAdapter(Context context, List<ahddCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> list) {
        super(context, R.layout.ahdditem_order_goods_info_fans, list);
    }

    @Override
    public void convert(ahddViewHolder holder, ahddCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean goodsListBean) {

        // The image URL is passed as is, with the default picture drawable and 2 as the rounding
        // value.
        ahddImageLoader.loadRoundedImage(context, holder.getView(R.id.order_goods_pic), goodsListBean.getImg(), 2, R.drawable.ic_pic_default);

        TextView goodsTitle = holder.getView(R.id.order_goods_title);
        // A null name is shown as empty text.
        goodsTitle.setText(ahddStringUtils.nullToEmpty(goodsListBean.getName()));

        TextView goodsPrice = holder.getView(R.id.order_goods_price);
        goodsPrice.setText(ahddString2SpannableStringUtil.formatMoney(goodsListBean.getPrice()));

        // The quantity gets an "X" prefix; for example a num of 3 shows "X3".
        holder.setText(R.id.order_goods_num, "X" + goodsListBean.getNum());
    }
}
