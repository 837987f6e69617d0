/*
 * Binds the order list activity's title bar, tab layout and pager from the layout, and clears
 * those three fields on unbind.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.flyco.tablayout.ahddSegmentTabLayout;

public class ahddLiveOrderListActivity_ViewBinding implements Unbinder {
    public ahddLiveOrderListActivity target;

    @UiThread
    public ahddLiveOrderListActivity_ViewBinding(ahddLiveOrderListActivity target) {
        // Searches from the window decor view, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ahddLiveOrderListActivity_ViewBinding(ahddLiveOrderListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ahddSegmentTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ahddLiveOrderListActivity target = this.target;
        // Throws on a second unbind, since target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
