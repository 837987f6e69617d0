/*
 * Binds the title bar, sliding tab layout and view pager of ahddBrandListActivity to views found
 * by id, and clears those fields in unbind.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.flyco.tablayout.ahddSlidingTabLayout;

public class ahddBrandListActivity_ViewBinding implements Unbinder {
  private ahddBrandListActivity target;

  @UiThread
  public ahddBrandListActivity_ViewBinding(ahddBrandListActivity target) {
    // The single-argument form binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ahddBrandListActivity_ViewBinding(ahddBrandListActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ahddTitleBar.class);
    // A lookup throws when an id is absent or its view has another class, and the quoted name
    // appears in that error.
    target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'slideTabLayout'", ahddSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ahddBrandListActivity target = this.target;
    // Clearing target first means unbind works only once: a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.slideTabLayout = null;
    // Nulling the fields drops the activity's references to these views after unbinding.
    target.viewPager = null;
  }
}
