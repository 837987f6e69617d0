/*
 * Binds the list activity's title bar, recycler view and refresh layout by id, from the window's
 * decor view or from a given root view. unbind() nulls those three fields, and calling it a second
 * time throws.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ahddHotRecommendListActivity_ViewBinding implements Unbinder {
    public ahddHotRecommendListActivity target;

    @UiThread
    public ahddHotRecommendListActivity_ViewBinding(ahddHotRecommendListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ahddHotRecommendListActivity_ViewBinding(ahddHotRecommendListActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ahddTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is nulled before the views are cleared, so any later unbind() call fails the
        // null check.
        ahddHotRecommendListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
