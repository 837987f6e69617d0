/*
 * Copies the title bar, tab layout and view pager of the withdraw record activity into its public
 * fields, and clears all three on unbind.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddShipViewPager;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.flyco.tablayout.ahddSlidingTabLayout;

public class ahddWithdrawRecordActivity_ViewBinding implements Unbinder {
  public ahddWithdrawRecordActivity target;

  @UiThread
  public ahddWithdrawRecordActivity_ViewBinding(ahddWithdrawRecordActivity target) {
    // The window's decor view is the root of the whole window, so the ids are searched through the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddWithdrawRecordActivity_ViewBinding(ahddWithdrawRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view is not of the given class. The quoted text
    // names the field in that failure message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ahddSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ahddShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddWithdrawRecordActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
