/*
 * Binds three view fields of the feed activity and its back button when constructed, and clears
 * them in unbind. Each lookup throws an exception naming the field if the view is missing. unbind
 * can run only once, because the first call clears target and a second call then throws.
 */
package com.sybezo.shoppingguide.app1077395.ui.douyin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybezo.shoppingguide.app1077395.R;

/**
 * Binds the feed's list views and its back button (the class ButterKnife's processor would make).
 */
public class ahddVideoListActivity_ViewBinding implements Unbinder {
  public ahddVideoListActivity target;

  public View backView;

  @UiThread
  public ahddVideoListActivity_ViewBinding(ahddVideoListActivity target) {
    // The one-argument form searches the whole window, so it has to run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddVideoListActivity_ViewBinding(final ahddVideoListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    backView = Utils.findRequiredView(source, R.id.btn_header_back, "method 'onViewClicked'");
    // The debouncing listener drops a click that follows right after another, so a double tap does
    // not run onViewClicked twice.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.rootView = null;

    // Removing the click listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
