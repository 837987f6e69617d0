/*
 * Binds and clears the two layout views of ahddBrandSubListFragment. The constructor looks up the
 * recycler view and refresh layout in the source view by id, casts them and stores them in the
 * target's fields. unbind releases those references.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybezo.shoppingguide.app1077395.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ahddBrandSubListFragment_ViewBinding implements Unbinder {
    public ahddBrandSubListFragment target;

    @UiThread
    public ahddBrandSubListFragment_ViewBinding(ahddBrandSubListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing from
        // the layout or has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ahddBrandSubListFragment target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
