/*
 * Binds the fragment's refresh layout and recycler view from the given root into its fields.
 * unbind clears both fields, and a second call to it throws IllegalStateException. No listeners
 * are attached here, so unbinding only nulls fields.
 */
package com.sybezo.shoppingguide.app1077395.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybezo.shoppingguide.app1077395.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ahddAccountCenterDetailFragment_ViewBinding implements Unbinder {
    public ahddAccountCenterDetailFragment target;


    @UiThread
    public ahddAccountCenterDetailFragment_ViewBinding(ahddAccountCenterDetailFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ahddAccountCenterDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeat unbind call hit the guard above.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;

    }
}
