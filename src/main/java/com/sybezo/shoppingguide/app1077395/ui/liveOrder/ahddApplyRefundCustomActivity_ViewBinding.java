/*
 * Connects the views of the custom-goods after-sale request screen to the activity's fields and
 * sends clicks on five of them to the activity's single onViewClicked method. The constructor
 * looks up each view by id under a root view, which is the window's decor view when only the
 * activity is given. It casts the view where the field has a specific type and keeps every
 * clickable view in its own field. unbind later uses those fields to remove the listeners, and it
 * also nulls the activity's view fields. unbind may run only once per binding.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.widget.ahddItemButtonLayout;

/**
 * 自定义商品 申请售后
 */
public class ahddApplyRefundCustomActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    public ahddApplyRefundCustomActivity target;

    /**
     * This field and the four after it hold the views that got click listeners, so unbind can
     * detach each listener even though the submit button has no field on the activity.
     */
    public View viewUploadVoucherPic;

    public View viewChooseService;

    public View viewGoodsStatusSelect;

    public View viewRefundReasonSelect;

    public View viewGotoSubmit;

    @UiThread
    public ahddApplyRefundCustomActivity_ViewBinding(ahddApplyRefundCustomActivity target) {
        // Using the decor view as root means ids are searched across the whole window, so this
        // must run after the activity's content view is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ahddApplyRefundCustomActivity_ViewBinding(final ahddApplyRefundCustomActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so the same object can be cast into the activity's field
        // and also stored for unbind.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        viewUploadVoucherPic = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, so a double tap does not run onViewClicked twice; the listener
        // captures target, keeping the activity reachable until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method, so the activity must tell them apart by
                // the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", EditText.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.order_refund_type = Utils.findRequiredView(source, R.id.order_refund_type, "field 'order_refund_type'");
        view = Utils.findRequiredView(source, R.id.order_choose_service, "field 'order_choose_service' and method 'onViewClicked'");
        target.order_choose_service = Utils.castView(view, R.id.order_choose_service, "field 'order_choose_service'", ahddItemButtonLayout.class);
        viewChooseService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_goods_status_select, "field 'order_goods_status_select' and method 'onViewClicked'");
        target.order_goods_status_select = Utils.castView(view, R.id.order_goods_status_select, "field 'order_goods_status_select'", ahddItemButtonLayout.class);
        viewGoodsStatusSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_refund_reason_select, "field 'order_refund_reason_select' and method 'onViewClicked'");
        target.order_refund_reason_select = Utils.castView(view, R.id.order_refund_reason_select, "field 'order_refund_reason_select'", ahddItemButtonLayout.class);
        viewRefundReasonSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_refund_remark = Utils.findRequiredViewAsType(source, R.id.et_refund_remark, "field 'et_refund_remark'", EditText.class);
        target.layout_reject_reason = Utils.findRequiredView(source, R.id.layout_reject_reason, "field 'layout_reject_reason'");
        target.order_reject_reason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field 'order_reject_reason'", TextView.class);
        // The submit button gets a click handler but no activity field, so viewGotoSubmit is its
        // only reference.
        view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
        viewGotoSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local and checks it first, so a second unbind throws
        // IllegalStateException instead of clearing a null target.
        ahddApplyRefundCustomActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.publish_cover_pic = null;
        target.order_goods_recyclerView = null;
        target.order_refund_money = null;
        target.order_refund_type = null;
        target.order_choose_service = null;
        target.order_goods_status_select = null;
        target.order_refund_reason_select = null;
        target.et_refund_remark = null;
        target.layout_reject_reason = null;
        target.order_reject_reason = null;

        // Removing each listener drops the listener's captured reference to the activity, so the
        // views no longer keep it reachable.
        viewUploadVoucherPic.setOnClickListener(null);
        viewUploadVoucherPic = null;
        viewChooseService.setOnClickListener(null);
        viewChooseService = null;
        viewGoodsStatusSelect.setOnClickListener(null);
        viewGoodsStatusSelect = null;
        viewRefundReasonSelect.setOnClickListener(null);
        viewRefundReasonSelect = null;
        viewGotoSubmit.setOnClickListener(null);
        viewGotoSubmit = null;
    }
}
