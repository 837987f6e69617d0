/*
 * Connects ahddAddressListActivity to its layout. It finds the title bar, empty view, recycler
 * view and refresh layout inside a root view, casts each one to its declared type and stores it in
 * the activity's fields. Clicks on the add-address button are routed to onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddEmptyView;
import com.commonlib.widget.ahddShipRefreshLayout;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;

public class ahddAddressListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
     * cleared.
     */
    public ahddAddressListActivity target;

    /**
     * Kept so that unbind can detach the click listener attached below.
     */
    public View gotoNewAddressView;

    @UiThread
    public ahddAddressListActivity_ViewBinding(ahddAddressListActivity target) {
        // With no explicit root given, the search covers the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ahddAddressListActivity_ViewBinding(final ahddAddressListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view has another type, so a layout mismatch surfaces here.
        target.titleBar =Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'",
                ahddTitleBar.class);
        target.pageLoading =Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'",
                ahddEmptyView.class);
        target.recycler_view =Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'",
                RecyclerView.class);
        target.refreshLayout =Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
                ahddShipRefreshLayout.class);
        View view =Utils.findRequiredView(source, R.id.goto_new_address, "method 'onViewClicked'");
        gotoNewAddressView = view;
        // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0) {
                target.onViewClicked( p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ahddAddressListActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.pageLoading = null;
        target.recycler_view = null;
        target.refreshLayout = null;

        // Removing the listener drops the button's reference to this binding and, through it, to
        // the activity.
        gotoNewAddressView.setOnClickListener(null);
        gotoNewAddressView = null;
    }
}
