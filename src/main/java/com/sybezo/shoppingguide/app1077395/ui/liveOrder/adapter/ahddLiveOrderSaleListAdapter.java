/*
 * Binds one row per live-stream sale order. Each row gets a vertical nested list of that order's
 * goods, a text label for the numeric order status, the order number, the formatted creation time
 * and the commission amount. The nested list is rebuilt on every bind from the row's own goods, so
 * a recycled row never keeps the goods of the order it showed before.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.util.ahddDateUtils;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderGoodsInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class ahddLiveOrderSaleListAdapter extends ahddRecyclerViewBaseAdapter<ahddAliOrderListEntity.AliOrderInfoBean> {
    public ahddLiveOrderSaleListAdapter(Context context, List<ahddAliOrderListEntity.AliOrderInfoBean> list) {
        super(context, R.layout.ahdditem_live_order_sale_list, list);
    }

    @Override
    public void convert(ahddViewHolder holder, ahddAliOrderListEntity.AliOrderInfoBean bean) {
        List<ahddOrderGoodsInfoEntity> goodsList = bean.getGoods_list();
        // A null goods list becomes an empty list, so the nested adapter always gets a list and
        // simply shows no goods rows.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        RecyclerView recyclerView = holder.getView(R.id.order_goods_recyclerView);
        // A new layout manager and a new child adapter are set on every bind, which replaces
        // whatever the recycled row held for a previous order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The order's goods type is passed as the child adapter's third constructor argument,
        // which that adapter stores and uses when it formats each goods title.
        recyclerView.setAdapter(new ahddOrderListGoodsListAdapter(context, goodsList, bean.getGoods_type()));

        // Only 0 to 4 and -1 get a label; any other status leaves the text empty. For example,
        // status 2 shows the awaiting-receipt label and -1 shows the closed label.
        int orderStatur = bean.getOrder_status();
        String orderStatusStr = "";
        //用户订单状态
        if (orderStatur == 0) {
            orderStatusStr = "等待付款";
        } else if (orderStatur == 1) {
            orderStatusStr = "待发货";
        } else if (orderStatur == 2) {
            orderStatusStr = "待收货";
        } else if (orderStatur == 3) {
            orderStatusStr = "已收货";
        } else if (orderStatur == 4) {
            orderStatusStr = "交易完成";
        } else if (orderStatur == -1) {
            orderStatusStr = "已关闭";
        }
        holder.setText(R.id.order_status, orderStatusStr);
        holder.setText(R.id.order_No, ahddStringUtils.nullToEmpty("订单编号：" + bean.getOrder_sn()));
        // The raw creation time from the order goes through the shared date formatter before it is
        // shown.
        holder.setText(R.id.order_create_time, ahddDateUtils.formatTime(bean.getCreatetime()));

        TextView brokerageTV = holder.getView(R.id.order_brokerage);
        // The commission goes through the shared money formatter and is set on the TextView
        // directly rather than through holder.setText.
        brokerageTV.setText(ahddString2SpannableStringUtil.formatMoney(bean.getCommission()));
    }
}
