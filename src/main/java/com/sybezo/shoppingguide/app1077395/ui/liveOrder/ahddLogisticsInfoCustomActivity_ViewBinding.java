/*
 * ButterKnife view binding for the custom logistics activity. The constructor finds each required
 * view by id under a root view and stores it in the matching activity field. unbind clears those
 * fields and works only once.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddLogisticsInfoCustomActivity_ViewBinding implements Unbinder {
  public ahddLogisticsInfoCustomActivity target;

  @UiThread
  public ahddLogisticsInfoCustomActivity_ViewBinding(ahddLogisticsInfoCustomActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddLogisticsInfoCustomActivity_ViewBinding(ahddLogisticsInfoCustomActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ahddEmptyView.class);
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.logistics_name = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'logistics_name'", TextView.class);
    target.logistics_status = Utils.findRequiredViewAsType(source, R.id.logistics_status, "field 'logistics_status'", TextView.class);
    target.logistics_No = Utils.findRequiredViewAsType(source, R.id.logistics_No, "field 'logistics_No'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddLogisticsInfoCustomActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Code that touches them
    // afterwards must check for null.
    target.titleBar = null;
    target.recyclerView = null;
    target.pageLoading = null;
    target.goods_pic = null;
    target.logistics_name = null;
    target.logistics_status = null;
    target.logistics_No = null;
  }
}
