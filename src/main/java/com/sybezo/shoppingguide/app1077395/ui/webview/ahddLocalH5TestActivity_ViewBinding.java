/*
 * Binds the test activity's title bar and attaches one click listener to each of four buttons,
 * every listener forwarding the tapped view to onViewClicked. The button views are kept in fields
 * so that unbind can detach the listeners and drop the references. The one-argument constructor
 * searches the window's decor view, and every lookup throws if its id is missing. The unbind
 * method may run once; after that the target is null and a further call throws.
 */
package com.sybezo.shoppingguide.app1077395.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddLocalH5TestActivity_ViewBinding implements Unbinder {
  public ahddLocalH5TestActivity target;

  /**
   * Kept only so that unbind can remove this button's listener; the other three fields follow the
   * same pattern.
   */
  public View test1View;

  public View test2View;

  public View test3View;

  public View test4View;

  @UiThread public ahddLocalH5TestActivity_ViewBinding(ahddLocalH5TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ahddLocalH5TestActivity_ViewBinding(final ahddLocalH5TestActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
    // The description string names the method rather than a field, so a missing id reports which
    // click handler could not be bound.
    view = Utils.findRequiredView(source, R.id.bt_test_1, "method 'onViewClicked'");
    test1View = view;
    // The debouncing listener ignores a click that comes right after another handled click, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_2, "method 'onViewClicked'");
    test2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_3, "method 'onViewClicked'");
    test3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_4, "method 'onViewClicked'");
    test4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    ahddLocalH5TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // Removing each listener releases its anonymous class, which holds a reference to the target
    // activity.
    test1View.setOnClickListener(null);
    test1View = null;
    test2View.setOnClickListener(null);
    test2View = null;
    test3View.setOnClickListener(null);
    test3View = null;
    test4View.setOnClickListener(null);
    test4View = null;
  }
}
