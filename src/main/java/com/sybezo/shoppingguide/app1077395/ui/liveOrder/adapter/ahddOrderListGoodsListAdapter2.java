/*
 * Binds goods lines in the order list layout with a picture, a title carrying the shop icon, SKU,
 * price, quantity, an optional commission line and an optional card button. brokerageText,
 * orderMode and highlightColor are set once for the whole adapter, so every row shows the same
 * commission and follows the same card rule. Row and card clicks both go to a single
 * OnOrderButton2Listener, and nothing happens while it is null.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddTextCustomizedManager;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderGoodsInfoEntity;

import java.util.List;

public class ahddOrderListGoodsListAdapter2 extends ahddRecyclerViewBaseAdapter<ahddOrderGoodsInfoEntity> {

    public OnOrderButton2Listener listener;
    public int highlightColor;
    /**
     * This is the commission amount as text, shared by every row, rather than a per-goods value.
     */
    public String brokerageText;
    public int orderMode;

    public ahddOrderListGoodsListAdapter2(Context context, List<ahddOrderGoodsInfoEntity> list, int highlightColor, String brokerageText, int orderMode) {
        super(context, R.layout.ahdditem_order_goods_info_orderlist, list);
        this.highlightColor = highlightColor;
        this.brokerageText = brokerageText;
        this.orderMode = orderMode;
    }

    public void setOnItemClickListener(OnOrderButton2Listener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    public void convert(ahddViewHolder holder, final ahddOrderGoodsInfoEntity bean) {
        ahddImageLoader.loadImage(context, holder.getView(R.id.order_goods_pic), bean.getGoods_img(), 2, R.drawable.ic_pic_default);
        ((TextView) holder.getView(R.id.order_goods_title))
                .setText(ahddString2SpannableStringUtil.getTitleWithShopIcon(context, ahddStringUtils.safeString(bean.getGoods_name()), highlightColor));
        holder.setText(R.id.order_goods_model, ahddStringUtils.safeString(bean.getSku_name()));
        ((TextView) holder.getView(R.id.order_goods_price)).setText(ahddString2SpannableStringUtil.formatMoney(bean.getUnit_price()));
        holder.setText(R.id.order_goods_num, "X" + bean.getBuy_num());

        TextView brokerageTv = holder.getView(R.id.order_goods_brokerage);
        // The commission line shows only when the text parses above 0. For example, "1.50" with no
        // customized label shows "预估佣金￥1.50", and with a customized label L it shows "L￥1.50". "0"
        // or unparsable text hides the line.
        if (ahddStringUtils.parseFloat(brokerageText, 0f) > 0f) {
            brokerageTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(ahddTextCustomizedManager.getCommissionText())) {
                brokerageTv.setText(String.format(ahddTextCustomizedManager.getCommissionText() + "￥%s", brokerageText));
            } else {
                brokerageTv.setText(String.format("预估佣金￥%s", brokerageText));
            }
        } else {
            brokerageTv.setVisibility(View.GONE);
        }

        TextView textCard = holder.getView(R.id.tv_card);
        // The card button shows only when orderMode is 3 and the row has a non-zero cdk id.
        if (orderMode == 3 && bean.getCdk_id() != 0) {
            textCard.setVisibility(View.VISIBLE);
        } else {
            textCard.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, and it reports the row's goods
        // id.
        textCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCardClick(bean.getGoods_id());
                }
            }
        });

        // The item click carries no row data, unlike the card click.
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick();
                }
            }
        });
    }

    /**
     * The adapter's single callback, with one method for a row click and one for a card button
     * click that takes the goods id.
     */
    public interface OnOrderButton2Listener {

        void onItemClick();

        void onCardClick(String goodId);
    }

}
