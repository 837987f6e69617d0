/*
 * Binds the find-order activity's title bar and input field, and routes clicks on the search view
 * to onViewClicked. The constructor performs the lookups and keeps the search view so that unbind
 * can remove its listener. unbind nulls the two fields and may run only once.
 */
package com.sybezo.shoppingguide.app1077395.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddFindOrderActivity_ViewBinding implements Unbinder {
  public ahddFindOrderActivity target;

  public View viewSearch;

  @UiThread
  public ahddFindOrderActivity_ViewBinding(ahddFindOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddFindOrderActivity_ViewBinding(final ahddFindOrderActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ahddTitleBar.class);
    target.etFindOrder = Utils.findRequiredViewAsType(source, R.id.et_find_order, "field 'etFindOrder'", EditText.class);
    View view;
    // The search view has no field in the activity; it is looked up only to attach the listener,
    // and the lookup throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed, since this handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddFindOrderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etFindOrder = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
