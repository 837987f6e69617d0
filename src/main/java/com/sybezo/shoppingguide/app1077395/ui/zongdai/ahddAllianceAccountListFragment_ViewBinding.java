/*
 * Connects the fragment's recyclerView and refreshLayout fields to views in the given root view,
 * and clears them again on unbind.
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

public class ahddAllianceAccountListFragment_ViewBinding implements Unbinder {
  public ahddAllianceAccountListFragment target;

  @UiThread
  public ahddAllianceAccountListFragment_ViewBinding(
      ahddAllianceAccountListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddAllianceAccountListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on a cleared
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
