/*
 * ButterKnife binding for the service-choice activity. It assigns the title bar and goods views,
 * then gives goto_refund and goto_refund_with_goods debounced click listeners that call
 * onViewClicked. Both button views are kept so unbind can remove their listeners as it clears the
 * activity fields.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddOrderChooseServiceActivity_ViewBinding implements Unbinder {
  public ahddOrderChooseServiceActivity target;

  /**
   * Stored only so unbind can detach the goto_refund listener.
   */
  public View refundView;

  /**
   * Stored only so unbind can detach the goto_refund_with_goods listener.
   */
  public View refundWithGoodsView;

  @UiThread
  public ahddOrderChooseServiceActivity_ViewBinding(ahddOrderChooseServiceActivity target) {
    // Searches the whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddOrderChooseServiceActivity_ViewBinding(final ahddOrderChooseServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
    target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
    target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
    target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
    target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
    target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
    // findRequiredView throws if goto_refund is missing. The quoted method name appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.goto_refund, "method 'onViewClicked'");
    refundView = view;
    // ButterKnife's DebouncingOnClickListener drops extra clicks that arrive before the first one
    // is handled, so a double tap does not open two refund pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same method, which tells the buttons apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_refund_with_goods, "method 'onViewClicked'");
    refundWithGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddOrderChooseServiceActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_goods_pic = null;
    target.order_goods_title = null;
    target.order_goods_model = null;
    target.order_goods_price = null;
    target.order_goods_num = null;

    // Removing the listener stops a later click from reaching the activity after unbind.
    refundView.setOnClickListener(null);
    refundView = null;
    refundWithGoodsView.setOnClickListener(null);
    refundWithGoodsView = null;
  }
}
