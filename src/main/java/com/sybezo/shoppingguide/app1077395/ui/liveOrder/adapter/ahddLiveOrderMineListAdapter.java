/*
 * Binds each order row and chooses which actions the row shows from its order status and refund
 * status. Cancel, delete, confirm receipt and pay all report through onChanged on success, while
 * the logistics and after-sale actions open other pages. Pay first asks which payment types are
 * enabled, then pays the order with one of them.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.util.ahddDateUtils;
import com.commonlib.util.ahddString2SpannableStringUtil;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderGoodsInfoEntity;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderInfoBean;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderPayStatusParam;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderInfoEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils.ahddShoppingCartUtils;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils.ahddShoppingPayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the user's own orders: its goods (a tap opens the live goods), status, number, time,
 * amount and the actions its status allows. An action that changes the order calls onChanged.
 */
public class ahddLiveOrderMineListAdapter extends ahddRecyclerViewBaseAdapter<ahddAliOrderInfoEntity> {
    /**
     * Held for the adapter's lifetime and passed to each order action. Payment checks it for null
     * before calling it.
     */
    public ahddShoppingCartUtils.OnSuccessListener onChanged;

    public ahddLiveOrderMineListAdapter(Context context, List<ahddAliOrderInfoEntity> list, ahddShoppingCartUtils.OnSuccessListener onChanged) {
        super(context, R.layout.ahdditem_live_order_mine_list, list);
        this.onChanged = onChanged;
    }

    @Override
    public void convert(ahddViewHolder holder, final ahddAliOrderInfoEntity order) {
        List<ahddOrderGoodsInfoEntity> goodsList = order.getGoods_list();
        RecyclerView recyclerView = holder.getView(R.id.order_goods_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A missing goods list becomes an empty list, so the nested list always gets an adapter. A
        // fresh adapter is set on every bind.
        recyclerView.setAdapter(new ahddOrderGoodsListAdapter(context, goodsList == null ? new ArrayList<ahddOrderGoodsInfoEntity>() : goodsList));

        // Status codes map to labels: 0 awaiting payment, 1 awaiting shipment, 2 awaiting receipt,
        // 3 received, 4 complete, -1 closed. Any other code leaves the label empty.
        int status = order.getOrder_status();
        String statusText = "";
        if (status == 0) {
            statusText = "等待付款";
        } else if (status == 1) {
            statusText = "待发货";
        } else if (status == 2) {
            statusText = "待收货";
        } else if (status == 3) {
            statusText = "已收货";
        } else if (status == 4) {
            statusText = "交易完成";
        } else if (status == -1) {
            statusText = "已关闭";
        }
        // An open refund review (refund status 1) replaces whatever label the order status gave.
        if (order.getRefund_status() == 1) {
            statusText = "售后审核中";
        }
        holder.setText(R.id.order_status, statusText);
        holder.setText(R.id.order_No, "订单编号：" + ahddStringUtils.nullToEmpty(order.getOrder_sn()));
        holder.setText(R.id.order_create_time, ahddDateUtils.formatTime(order.getCreatetime()));
        holder.setText(R.id.order_pay_money, ahddString2SpannableStringUtil.formatMoney(order.getPay_money()));

        // Cancel and pay appear together, only while the order is unpaid (status 0).
        holder.setViewVisibility(R.id.order_cancel, status == 0 ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.order_pay, status == 0 ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.order_confirm, status == 2 ? View.VISIBLE : View.GONE);
        // Delete is offered only for closed, received or completed orders. For example, status 2
        // shows confirm receipt, not delete.
        holder.setViewVisibility(R.id.order_delete, status == -1 || status == 3 || status == 4 ? View.VISIBLE : View.GONE);
        holder.setOnClickListener(R.id.order_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddShoppingCartUtils.cancelOrder(context, order.getOrder_sn(), order.getAfter_sale(), onChanged);
            }
        });
        holder.setOnClickListener(R.id.order_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddShoppingCartUtils.deleteOrder(context, order.getId(), order.getAfter_sale(), onChanged);
            }
        });
        holder.setOnClickListener(R.id.order_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ahddShoppingCartUtils.confirmReceipt(context, order.getOrder_sn(), order.getAfter_sale(), onChanged);
            }
        });
        // For example, status 2 shows logistics, confirm and after-sale. If the same order has
        // refund status 1, the after-sale button is hidden, because a request is already under
        // review.
        holder.setViewVisibility(R.id.order_logistics, status >= 2 ? View.VISIBLE : View.GONE);
        // After-sale needs a paid order that is not closed (status 1 to 4) and no refund currently
        // under review.
        holder.setViewVisibility(R.id.order_after_sale, status >= 1 && status <= 4 && order.getRefund_status() != 1 ? View.VISIBLE : View.GONE);
        holder.setOnClickListener(R.id.order_logistics, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods type 3 uses the first logistics page with only the order id. Every other
                // type uses the custom page with a fixed 1 and an empty string.
                if (order.getGoods_type() == 3) {
                    ahddPageManager.openLogisticsInfo(context, order.getId());
                } else {
                    ahddPageManager.openLogisticsInfoCustom(context, 1, order.getId(), "");
                }
            }
        });
        holder.setOnClickListener(R.id.order_after_sale, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods type 3 passes the order entity itself. Other types wrap it in an order
                // info bean first.
                if (order.getGoods_type() == 3) {
                    ahddPageManager.openOrderChooseService(context, order);
                } else {
                    ahddPageManager.openOrderChooseServiceCustom(context, new ahddOrderInfoBean(order));
                }
            }
        });
        holder.setOnClickListener(R.id.order_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(order);
            }
        });
    }

    /**
     * Pays with Alipay (type 2) when the backend enables it, else WeChat (type 1).
     */
    public void pay(final ahddAliOrderInfoEntity order) {
        // The enabled payment types are fetched before each payment, so a change on the backend
        // applies to the next tap.
        ahddShoppingPayUtils.fetchPayTypes(context, new ahddShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypes(boolean wx, boolean zfb) {
                // When neither type is enabled, a toast is shown and nothing is sent.
                if (!wx && !zfb) {
                    ahddToastUtils.showToast(context, "暂无可用的支付方式");
                    return;
                }
                // Alipay wins whenever it is enabled, even if WeChat is too. For example, wx true
                // and zfb true gives type 2, and only wx true gives type 1.
                ahddShoppingCartUtils.payOrder(context, zfb ? 2 : 1, order.getOrder_sn(), order.getAfter_sale(), new ahddShoppingCartUtils.OnOrderSuccessListener() {
                    @Override
                    public void onSuccess() {
                        if (onChanged != null) onChanged.onSuccess();
                    }

                    @Override
                    public void onPayStatus(ahddOrderPayStatusParam orderParam) {
                    }
                });
            }
        });
    }
}
