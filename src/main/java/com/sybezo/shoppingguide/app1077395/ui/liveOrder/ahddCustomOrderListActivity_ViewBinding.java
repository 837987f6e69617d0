/*
 * Finds the title bar, the segment tab layout and the ViewPager of the order list activity by id
 * and stores them in its fields, with no click handlers. unbind nulls the three fields and may run
 * only once.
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

public class ahddCustomOrderListActivity_ViewBinding implements Unbinder {
    public ahddCustomOrderListActivity target;

    @UiThread
    public ahddCustomOrderListActivity_ViewBinding(ahddCustomOrderListActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ahddCustomOrderListActivity_ViewBinding(ahddCustomOrderListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the requested type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ahddTitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ahddSegmentTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ahddCustomOrderListActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
