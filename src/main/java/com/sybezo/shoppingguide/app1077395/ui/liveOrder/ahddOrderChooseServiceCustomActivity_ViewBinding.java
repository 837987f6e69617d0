/*
 * ButterKnife binding for the custom service-choice activity. It assigns the title bar and goods
 * list, then attaches debounced click listeners on the two refund buttons that call onViewClicked.
 * unbind clears the fields, detaches both listeners and can run once.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddOrderChooseServiceCustomActivity_ViewBinding implements Unbinder {
  public ahddOrderChooseServiceCustomActivity target;

  /**
   * Held only so unbind() can remove the click listener afterwards.
   */
  public View refundView;

  /**
   * Same role as refundView, but for goto_refund_with_goods.
   */
  public View refundWithGoodsView;

  @UiThread
  public ahddOrderChooseServiceCustomActivity_ViewBinding(
      ahddOrderChooseServiceCustomActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddOrderChooseServiceCustomActivity_ViewBinding(
      final ahddOrderChooseServiceCustomActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a required view is missing or has the wrong type, naming the field in the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    // The quoted method name identifies this click binding in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.goto_refund, "method 'onViewClicked'");
    refundView = view;
    // The debounce drops repeat taps until the first click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    ahddOrderChooseServiceCustomActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.order_goods_recyclerView = null;

    // Detaches the listeners so no click reaches the activity after unbind.
    refundView.setOnClickListener(null);
    refundView = null;
    refundWithGoodsView.setOnClickListener(null);
    refundWithGoodsView = null;
  }
}
