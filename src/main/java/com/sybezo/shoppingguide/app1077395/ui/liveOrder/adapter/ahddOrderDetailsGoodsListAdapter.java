/*
 * Binds each goods line of an order's detail page with a rounded picture, name, SKU, price and
 * quantity. A row click either opens that goods item's detail page or, when unsupported is true,
 * only shows a "not supported yet" toast. The click handler reads the flag each time it runs, so
 * calling setUnsupported changes what existing rows do without rebinding them.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCustomOrderDetailsEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

import java.util.List;

public class ahddOrderDetailsGoodsListAdapter extends ahddRecyclerViewBaseAdapter<ahddCustomOrderDetailsEntity.CustomGoodsBean> {


    public int spanCount = 3;
    public boolean unsupported;

    public ahddOrderDetailsGoodsListAdapter(Context context, List<ahddCustomOrderDetailsEntity.CustomGoodsBean> list) {
        super(context, R.layout.ahdditem_order_goods_info, list);
    }

    @Override
    public void convert(ahddViewHolder holder, ahddCustomOrderDetailsEntity.CustomGoodsBean bean) {
        ahddImageLoader.loadRoundedImage(context, holder.getView(R.id.order_goods_pic), bean.getGoods_picture(), 2, R.drawable.ic_pic_default);
        ((TextView) holder.getView(R.id.order_goods_title)).setText(ahddStringUtils.nullToEmpty(bean.getGoods_name()));
        holder.setText(R.id.order_goods_model, ahddStringUtils.nullToEmpty(bean.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(ahddString2SpannableStringUtil.formatMoney(bean.getPrice()));
        // Quantity is shown as "X" followed by the number, so a num of 3 shows "X3".
        holder.setText(R.id.order_goods_num, "X" + bean.getNum());
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unsupported) {
                    ahddToastUtils.showToast(context, "暂不支持");
                } else {
                    // The detail page is opened with an empty source id and mode 0, whatever order
                    // this line came from.
                    ahddPageManager.openCustomShopGoodsDetails(context, bean.getGoods_id(), "", 0);
                }
            }
        });
    }

    /**
     * This can be called before or after rows are bound, because onClick reads the field at click
     * time rather than at bind time.
     */
    public void setUnsupported(boolean unsupported) {
        this.unsupported = unsupported;
    }
}
