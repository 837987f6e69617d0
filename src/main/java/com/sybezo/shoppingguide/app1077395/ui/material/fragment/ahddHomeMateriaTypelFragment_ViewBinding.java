/*
 * Binds a material-type fragment's refresh layout, list, loading view and back-to-top button to
 * its fields. The back-to-top button's clicks are routed to the fragment's onViewClicked. The
 * binding keeps its own reference to that button. This lets unbind detach the listener after the
 * fragment's fields have been cleared. A second unbind throws.
 */
package com.sybezo.shoppingguide.app1077395.ui.material.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddShipRefreshLayout;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddHomeMateriaTypelFragment_ViewBinding implements Unbinder {
  public ahddHomeMateriaTypelFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the button after that field is
   * nulled.
   */
  public View goBackTopView;

  @UiThread
  public ahddHomeMateriaTypelFragment_ViewBinding(final ahddHomeMateriaTypelFragment target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'refreshLayout'", ahddShipRefreshLayout.class);
    // The description names both the field and the method so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one is
    // handled. It then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_type_recycleView, "field 'myRecycler'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ahddEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddHomeMateriaTypelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.go_back_top = null;
    target.myRecycler = null;
    target.pageLoading = null;

    // Runs after the fragment fields are nulled, so it relies on the binding's own reference.
    // Removing the listener drops the anonymous listener's hold on the fragment.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
