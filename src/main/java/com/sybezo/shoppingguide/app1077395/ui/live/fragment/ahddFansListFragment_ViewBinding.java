/*
 * Looks up the fragment's four views in the inflated layout, stores them on the fragment, and
 * routes clicks on the back-to-top view to onViewClicked; unbind nulls those fields and removes
 * the click listener.
 */
package com.sybezo.shoppingguide.app1077395.ui.live.fragment;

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

public class ahddFansListFragment_ViewBinding implements Unbinder {
  public ahddFansListFragment target;

  public View viewGoBackTop;

  @UiThread
  public ahddFansListFragment_ViewBinding(final ahddFansListFragment target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ahddEmptyView.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    viewGoBackTop = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ahddShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddFansListFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.go_back_top = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The view is kept in its own field so its listener can still be removed after the fragment's
    // references are nulled.
    viewGoBackTop.setOnClickListener(null);
    viewGoBackTop = null;
  }
}
