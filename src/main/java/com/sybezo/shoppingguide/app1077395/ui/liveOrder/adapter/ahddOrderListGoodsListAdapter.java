/*
 * Binds goods lines inside an order list card. The title is decorated by getGoodsTitle using the
 * highlight color given at construction, and the card also shows a rounded picture, SKU, unit
 * price and quantity. Row clicks are only forwarded to itemClickListener; when no listener is set,
 * a click does nothing.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderGoodsInfoEntity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils.ahddOnOrderGoodsItemClickListener;

import java.util.List;

public class ahddOrderListGoodsListAdapter extends ahddRecyclerViewBaseAdapter<ahddOrderGoodsInfoEntity> {

    public ahddOnOrderGoodsItemClickListener itemClickListener;
    /**
     * This is passed to the title formatter on every bind. It is set once in the constructor, so
     * every row uses the same value.
     */
    public int highlightColor;

    public ahddOrderListGoodsListAdapter(Context context, List<ahddOrderGoodsInfoEntity> list, int highlightColor) {
        super(context, R.layout.ahdditem_order_goods_info, list);
        this.highlightColor = highlightColor;
    }

    @Override
    public void convert(ahddViewHolder holder, final ahddOrderGoodsInfoEntity bean) {
        ahddImageLoader.loadRoundedImage(context, holder.getView(R.id.order_goods_pic), bean.getGoods_img(), 2, R.drawable.ic_pic_default);
        ((TextView) holder.getView(R.id.order_goods_title))
                .setText(ahddString2SpannableStringUtil.getGoodsTitle(context, ahddStringUtils.nullToEmpty(bean.getGoods_name()), highlightColor, false));
        holder.setText(R.id.order_goods_model, ahddStringUtils.nullToEmpty(bean.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(ahddString2SpannableStringUtil.formatMoney(bean.getUnit_price()));
        // Quantity comes from buy_num, so 4 shows "X4".
        holder.setText(R.id.order_goods_num, "X" + bean.getBuy_num());

        // There is no fallback navigation here. The callback has no argument, so every row reports
        // the same event.
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onGoodsItemClick();
                }
            }
        });
    }

    /**
     * This only stores the listener that the row click handler reads when a click happens.
     */
    public void setOnItemClickListener(ahddOnOrderGoodsItemClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }
}
