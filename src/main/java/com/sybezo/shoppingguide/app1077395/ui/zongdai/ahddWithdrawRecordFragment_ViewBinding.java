/*
 * Copies the recycler view and refresh layout from the inflated view into the withdraw record
 * fragment's public fields, and clears them on unbind.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybezo.shoppingguide.app1077395.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ahddWithdrawRecordFragment_ViewBinding implements Unbinder {
  public ahddWithdrawRecordFragment target;

  @UiThread
  public ahddWithdrawRecordFragment_ViewBinding(ahddWithdrawRecordFragment target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is of another class. initView uses
    // refreshLayout, so it must be bound successfully here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddWithdrawRecordFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
