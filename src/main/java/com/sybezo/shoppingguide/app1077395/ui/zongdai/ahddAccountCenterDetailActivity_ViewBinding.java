/*
 * Wires the detail activity's views. The constructor looks up each required view under the given
 * root (the window's decor view by default) and stores it in the activity's fields. It also
 * attaches a debounced click listener that calls onViewClicked to the back button. unbind clears
 * those fields and the listener, and it may run only once, because a second call throws
 * IllegalStateException.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddShipViewPager;
import com.sybezo.shoppingguide.app1077395.R;
import com.flyco.tablayout.ahddSlidingTabLayout;

public class ahddAccountCenterDetailActivity_ViewBinding implements Unbinder {
    public ahddAccountCenterDetailActivity target;

    /**
     * The back button view is kept so that unbind can remove its click listener.
     */
    public View barBackView;

    @UiThread
    public ahddAccountCenterDetailActivity_ViewBinding(ahddAccountCenterDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ahddAccountCenterDetailActivity_ViewBinding(final ahddAccountCenterDetailActivity target, View source) {
        this.target = target;

        // The findRequired helpers fail when the id is missing or the view has another type, and
        // the error message names the field given here.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ahddSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ahddShipViewPager.class);
        View view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
        barBackView = view;
        // The debounced listener drops rapid repeat taps, so a double tap finishes the activity
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ahddAccountCenterDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind call trip the check above.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.barBack = null;
        target.barTitle = null;

        barBackView.setOnClickListener(null);
        barBackView = null;
    }
}
