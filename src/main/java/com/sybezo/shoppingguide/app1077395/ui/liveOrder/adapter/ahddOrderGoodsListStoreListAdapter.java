/*
 * Binds each goods line inside a store card of a custom-shop order, with a picture, name, spec,
 * price, quantity and a discount badge. A click opens that goods item's custom-shop detail page,
 * using the source id and order mode given at construction. When clickDisabled is true, the click
 * does nothing.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCustomOrderInfoEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

public class ahddOrderGoodsListStoreListAdapter extends ahddRecyclerViewBaseAdapter<ahddCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> {

    public int spanCount;
    public int orderMode;
    public String sourceId;
    /**
     * This is fixed per adapter, so it applies to every goods line in the store card.
     */
    public boolean clickDisabled;

    public ahddOrderGoodsListStoreListAdapter(Context context,
                                              List<ahddCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> list,
                                              int spanCount,
                                              int orderMode, String sourceId, boolean clickDisabled) {
        super(context, R.layout.ahdditem_order_goods_info, list);
        this.spanCount = spanCount;
        this.orderMode = orderMode;
        this.clickDisabled = clickDisabled;
        this.sourceId = sourceId;
    }

    @Override
    public void convert(ahddViewHolder holder, final ahddCustomOrderInfoEntity.storeOrderInfo.GoodsListBean bean) {
        // Unlike the sibling adapters, this loads the picture with loadImage rather than
        // loadRoundedImage.
        ahddImageLoader.loadImage(context, holder.getView(R.id.order_goods_pic), bean.getGoods_picture(), 2, R.drawable.ic_pic_default);
        ((TextView) holder.getView(R.id.order_goods_title)).setText(ahddStringUtils.safeString(bean.getGoods_name()));
        holder.setText(R.id.order_goods_model, ahddStringUtils.safeString(bean.getSpec()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(ahddString2SpannableStringUtil.formatMoney(bean.getPrice()));
        holder.setText(R.id.order_goods_num, "X" + bean.getNum());

        View viewRebate = holder.getView(R.id.view_rebate);
        TextView rebate = holder.getView(R.id.order_rebate);
        // "10" means full price, so it hides the badge. Any other value is shown with the 折
        // suffix; for example, "8.5" shows "8.5折".
        String rebateStr = bean.getGoods_rebate();
        if (TextUtils.equals(rebateStr, "10")) {
            viewRebate.setVisibility(View.GONE);
        } else {
            viewRebate.setVisibility(View.VISIBLE);
            rebate.setText(rebateStr + "折");
        }

        // A new listener replaces the recycled view's old one on every bind, so each click always
        // acts on the currently bound goods line.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickDisabled) {
                    return;
                }
                // The page is opened with the line's id from getId, together with the adapter-wide
                // source id and mode.
                ahddPageManager.openCustomShopGoodsDetails(context, bean.getId(), sourceId, orderMode);
            }
        });
    }

}
