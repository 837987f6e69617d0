/*
 * Copies the tab layout and view pager from the inflated view into the ranking fragment's public
 * fields, and clears both again on unbind.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddShipViewPager;
import com.sybezo.shoppingguide.app1077395.R;
import com.flyco.tablayout.ahddRoundSlidingTabLayout;

public class ahddRankingListFragment_ViewBinding implements Unbinder {
  public ahddRankingListFragment target;

  @UiThread
  public ahddRankingListFragment_ViewBinding(ahddRankingListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different class. The
    // quoted field name is used only in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ahddRoundSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ahddShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddRankingListFragment target = this.target;
    // target is set to null on the next line, so a second unbind call reaches this check and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
