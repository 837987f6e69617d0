/*
 * Fills each fan order row with a status label, order number, rebate type, a nested vertical list
 * of the order's goods, commission and paid amount formatted as money, the creation time, and the
 * buyer's nickname and avatar. On every bind the nested list gets a new LinearLayoutManager and a
 * new ahddCustomFansOrderListGoodsListAdapter, so a recycled row never shows another order's
 * goods. The commission caption uses the text from ahddTextCustomizedManager when that text is
 * non-empty, and a fixed default otherwise.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddTextCustomizedManager;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddCustomFansOrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class ahddCustomFansOrderListAdapter extends ahddRecyclerViewBaseAdapter<ahddCustomFansOrderListEntity.FansOrderInfoBean> {

    public ahddCustomFansOrderListAdapter(Context context, List<ahddCustomFansOrderListEntity.FansOrderInfoBean> list) {
        super(context, R.layout.ahdditem_custom_fans_order_list, list);
    }

    @Override
    public void convert(ahddViewHolder holder, ahddCustomFansOrderListEntity.FansOrderInfoBean fansOrderInfoBean) {
        int status = fansOrderInfoBean.getStatus();
        // Status -1 maps to "expired", 0 to "settling" and 1 to "settled". Any other value leaves
        // the label empty.
        String orderStatus = "";
        if (status == -1) {
            orderStatus ="已失效";
        } else if (status == 0) {
            orderStatus ="结算中";
        } else if (status == 1) {
            orderStatus ="已结算";
        }
        holder.setText(R.id.order_status, orderStatus);
        holder.setText(R.id.order_No, ahddStringUtils.nullToEmpty("订单号：" + fansOrderInfoBean.getOrder_no()));
        holder.setText(R.id.order_rebate_type, ahddStringUtils.nullToEmpty(fansOrderInfoBean.getRebate_type()));
        List<ahddCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> goodsList = fansOrderInfoBean.getGoods_list();
        // A null goods list is replaced with an empty one, so the nested adapter always gets a
        // list and simply shows no goods.
        if (goodsList == null)
            goodsList = new ArrayList<>();

        RecyclerView recyclerView = holder.getView(R.id.order_goods_recyclerView);
        // Each bind builds its own layout manager, because a RecyclerView cannot share one with
        // another view. Setting a new adapter also drops the goods from the last bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new ahddCustomFansOrderListGoodsListAdapter(context, goodsList));

        //佣金
        final TextView orderBrokerage = holder.getView(R.id.order_brokerage);
        TextView orderPayMoney = holder.getView(R.id.order_pay_money);
        orderBrokerage.setText(ahddString2SpannableStringUtil.formatMoney(fansOrderInfoBean.getPrice()));
        orderPayMoney.setText(ahddString2SpannableStringUtil.formatMoney(fansOrderInfoBean.getOrder_money()));
        holder.setText(R.id.tv_order_brokerage_pre,"");
        // The customized caption wins when it is non-empty, for example a configured "Commission".
        // Otherwise the default "estimated commission" is shown.
        if (!TextUtils.isEmpty(ahddTextCustomizedManager.getBrokerageText())){
            holder.setText(R.id.tv_order_brokerage_pre,ahddTextCustomizedManager.getBrokerageText());
        }else {
            holder.setText(R.id.tv_order_brokerage_pre,"预估佣金");
        }

        //下单时间
        holder.setText(R.id.order_create_time, fansOrderInfoBean.getTime());

        TextView tvNickName = holder.getView(R.id.tv_nickname);
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // Both views are made visible on every bind, so they show even if the layout or an earlier
        // bind hid them.
        tvNickName.setVisibility(View.VISIBLE);
        ivAvatar.setVisibility(View.VISIBLE);
        tvNickName.setText(ahddStringUtils.nullToEmpty(fansOrderInfoBean.getNickname()));
        // A null avatar URL is turned into an empty string, and the default white avatar drawable
        // is passed along with it.
        ahddImageLoader.loadImage(context, ivAvatar, ahddStringUtils.nullToEmpty(fansOrderInfoBean.getAvatar()), R.drawable.ahddic_default_avatar_white);
    }

}
