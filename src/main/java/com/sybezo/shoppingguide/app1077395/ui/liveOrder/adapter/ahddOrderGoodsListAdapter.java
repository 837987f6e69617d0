/*
 * Binds goods lines built from order goods entities, with a rounded picture, name, SKU, unit price
 * and bought quantity. A row click goes to itemClickListener when one is set. Otherwise it opens
 * the live goods detail page, using the anchor id, goods id, source and goods type taken from the
 * clicked row.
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
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils.ahddOnOrderGoodsItemClickListener;

import java.util.List;

public class ahddOrderGoodsListAdapter extends ahddRecyclerViewBaseAdapter<ahddOrderGoodsInfoEntity> {

    /**
     * When this is set, it takes over every row click and the default navigation is skipped. Its
     * callback carries no argument, so the receiver cannot tell which goods line was clicked.
     */
    public ahddOnOrderGoodsItemClickListener itemClickListener;

    public ahddOrderGoodsListAdapter(Context context, List<ahddOrderGoodsInfoEntity> list) {
        super(context, R.layout.ahdditem_order_goods_info, list);
    }

    @Override
    public void convert(ahddViewHolder holder, final ahddOrderGoodsInfoEntity bean) {
        ahddImageLoader.loadRoundedImage(context, holder.getView(R.id.order_goods_pic), bean.getGoods_img(), 2, R.drawable.ic_pic_default);
        ((TextView) holder.getView(R.id.order_goods_title)).setText(ahddStringUtils.nullToEmpty(bean.getGoods_name()));
        holder.setText(R.id.order_goods_model, ahddStringUtils.nullToEmpty(bean.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(ahddString2SpannableStringUtil.formatMoney(bean.getUnit_price()));
        // The count comes from buy_num; a value of 2 shows "X2".
        holder.setText(R.id.order_goods_num, "X" + bean.getBuy_num());

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onGoodsItemClick();
                } else {
                    // Every value needed to open the page comes from the bound row, with null
                    // passed as the last argument.
                    ahddPageManager.openLiveGoodsDetails(context, bean.getAnchor_id(), bean.getGoods_id(), bean.getSource(),
                            bean.getGoods_type(), null);
                }
            }
        });
    }

    /**
     * This only stores the listener; it takes effect through the click handler that convert
     * installs on each row.
     */
    public void setOnItemClickListener(ahddOnOrderGoodsItemClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }
}
