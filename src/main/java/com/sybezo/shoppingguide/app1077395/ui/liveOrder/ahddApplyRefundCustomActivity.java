/*
 * Collects an after-sales request for one order and posts it. The order and the starting service
 * choice come from the intent. Choosing the service resets the goods state field, and only refund
 * only requires it. submit checks the required fields in order, shows progress while the request
 * runs, and closes the page once the request is accepted.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderInfoBean;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.adapter.ahddOrderDetailsGoodsListAdapter;
import com.sybezo.shoppingguide.app1077395.widget.ahddItemButtonLayout;

/**
 * 申请售后: the order's goods, the service (refund only, or return and refund), the goods state
 * (refund only), the reason, the amount (up to what was paid) and a note; an earlier request's
 * reject reason when there was one. Fields, ids and clicks are those of
 * ahddApplyRefundCustomActivity_ViewBinding.
 */
public class ahddApplyRefundCustomActivity extends ahddBaseActivity {
    /**
     * The option arrays are what the dialogs list. The service index also decides onlyRefund:
     * index 0 is refund only.
     */
    public static final String[] SERVICES = {"仅退款", "退货退款"};
    public static final String[] GOODS_STATES = {"未收到货", "已收到货"};
    public static final String[] REASONS = {"不想要了", "商品与描述不符", "质量问题", "少件/漏发", "其他"};

    public ahddTitleBar titleBar;
    public ImageView publish_cover_pic;
    public RecyclerView order_goods_recyclerView;
    public EditText order_refund_money;
    public View order_refund_type;
    public ahddItemButtonLayout order_choose_service;
    public ahddItemButtonLayout order_goods_status_select;
    public ahddItemButtonLayout order_refund_reason_select;
    public EditText et_refund_remark;
    public View layout_reject_reason;
    public TextView order_reject_reason;

    /**
     * Read from the intent in initView. Everything else on the page depends on it being set.
     */
    public ahddOrderInfoBean orderInfo;
    /**
     * Starts from the intent, defaulting to true when the extra is absent. The service dialog
     * changes it afterwards.
     */
    public boolean onlyRefund;

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_apply_refund_custom;
    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("申请售后");
        titleBar.setFinishActivity(this);
        orderInfo = (ahddOrderInfoBean) getIntent().getSerializableExtra(ahddOrderConstant.ORDER_INFO_KEY);
        onlyRefund = getIntent().getBooleanExtra(ahddOrderConstant.ORDER_ONLY_REFUND_KEY, true);
        order_goods_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        order_goods_recyclerView.setAdapter(new ahddOrderDetailsGoodsListAdapter(mContext, orderInfo.getGoodsList()));
        // The amount is prefilled with the paid amount, and the user can edit it before
        // submitting.
        order_refund_money.setText(orderInfo.getPayMoney());
        showService();
        String rejectReason = orderInfo.getRejectReason();
        // The reject reason row is shown only when the order carries a non-empty reason.
        layout_reject_reason.setVisibility(TextUtils.isEmpty(rejectReason) ? View.GONE : View.VISIBLE);
        order_reject_reason.setText(rejectReason);
    }

    @Override
    public void initData() {
    }

    /** Refund only asks the goods state; return and refund does not. */
    public void showService() {
        order_choose_service.setContentText(SERVICES[onlyRefund ? 0 : 1]);
        order_refund_type.setVisibility(onlyRefund ? View.VISIBLE : View.GONE);
        // The goods state is cleared each time the service is set, so a choice made under one
        // service does not silently stay after switching.
        order_goods_status_select.setContentText("");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.order_choose_service) {
            choose(SERVICES, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Any choice other than the first means return and refund. The view is then
                    // refreshed to hide or show the goods state row.
                    onlyRefund = which == 0;
                    showService();
                }
            });
        } else if (id == R.id.order_goods_status_select) {
            chooseInto(GOODS_STATES, order_goods_status_select);
        } else if (id == R.id.order_refund_reason_select) {
            chooseInto(REASONS, order_refund_reason_select);
        } else if (id == R.id.order_upload_voucher_pic) {
            ahddToastUtils.showToast(mContext, "暂不支持上传凭证");
        } else if (id == R.id.goto_submit) {
            submit();
        }
    }

    /**
     * Shows a list dialog and writes the chosen item's text into the given row. The text is later
     * read back by submit.
     */
    private void chooseInto(final String[] items, final ahddItemButtonLayout target) {
        choose(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                target.setContentText(items[which]);
            }
        });
    }

    private void choose(String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(mContext).setItems(items, listener).show();
    }

    public void submit() {
        String goodsState = order_goods_status_select.getContentStr();
        String reason = order_refund_reason_select.getContentStr();
        String money = order_refund_money.getText().toString().trim();
        // The checks run in order, and the first failure shows its toast and stops: goods state
        // (refund only), then reason, then amount. The amount is only checked for being empty
        // after trimming.
        if (onlyRefund && TextUtils.isEmpty(goodsState)) {
            ahddToastUtils.showToast(mContext, "请选择货物状态");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            ahddToastUtils.showToast(mContext, "请选择退款原因");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ahddToastUtils.showToast(mContext, "请输入退款金额");
            return;
        }
        showProgressDialog();
        // The service is sent as 1 for refund only and 2 for return and refund. The note is sent
        // untrimmed.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .applyCustomRefund(orderInfo.getOrderId(), onlyRefund ? 1 : 2, goodsState, reason, money, et_refund_remark.getText().toString())
                .enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(mContext) {
                    @Override
                    public void success(ahddBaseEntity entity) {
                        // The progress dialog is dismissed on both outcomes. On success the page
                        // also closes, and on error it stays open with the server message shown.
                        dismissProgressDialog();
                        ahddToastUtils.showToast(mContext, "申请已提交");
                        finish();
                    }

                    @Override
                    public void error(int code, String msg) {
                        dismissProgressDialog();
                        ahddToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
